package com.lc.mengbinhealth.db;

import java.util.List;

/**
 * 描述	  数据库基类
 */

public interface IBaseDao<T> {

	/**
	 * 数据库查询全部
	 */
	List<T> listQuery();

	/**
	 * 数据库插入全部
	 *
	 * @param entities 实体集合
	 */
	int saveAll(List<T> entities);

	/**
	 * 数据库更新或插入对象
	 *
	 * @param entity 实体
	 */
	int createOrUpdate(T entity);

	/**
	 * 数据库插入对象
	 *
	 * @param entity 实体
	 */
	int save(T entity);

	/**
	 * 数据库更新对象
	 *
	 * @param entity 实体
	 */
	int update(T entity);

	/**
	 * 数据库移除对象
	 *
	 * @param entity 实体
	 */
	int remove(T entity);

	/**
	 * 数据库移除集合
	 *
	 * @param entities 实体集合
	 */
	int removeAll(List<T> entities);

	/**
	 * 数据库移除所有
	 */
	int removeAll();

	/**
	 * 分页查询
	 *
	 * @param pageIndex 页码，从1开始
	 * @param pageSize 每页数量
	 */
	List<T> listQueryPage(int pageIndex, long pageSize);

	/**
	 * 获取表格总数
	 */
	long count();

	/**
	 * (针对基础数据) 与网络端数据同步
	 */
	void syncListBean(List<?> datas);

	/**
	 * 查询最新的一条数据（针对基础数据）
	 * 
	 * @param compCode
	 *            公司代码
	 * @return 返回最新一条数据的指定字段内容
	 */
	String queryLastBean(String compCode);

}
