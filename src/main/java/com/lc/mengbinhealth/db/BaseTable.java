/*
 * Generic ORMLite table wrapper for IBaseDao. A subclass fixes T, and the constructor reads T from
 * that subclass's generic superclass and fetches the matching Dao from the shared DatabaseHelper.
 * The query, insert, update and delete methods then delegate to that Dao. SQL failures are caught
 * and logged rather than thrown: int and long results become -1 and list queries return an empty
 * list. saveAll and both removeAll variants run inside a transaction on the helper's connection
 * source.
 */
package com.lc.mengbinhealth.db;

import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.QueryBuilder;

import java.lang.reflect.ParameterizedType;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 描述	      db 封装
 */

public class BaseTable<T> implements IBaseDao<T> {
    private static final String TAG = BaseTable.class.getSimpleName();
    // 持有helper类
    private DatabaseHelper mDatabaseHelper;
    // 表对应dao
    private Dao<T, Integer> mTableDao;

    /**
     * Must be reached through a subclass that binds T, as in a class extending
     * BaseTable<MyMessageBean>. Its generic superclass is then BaseTable<MyMessageBean>, and the
     * first type argument becomes mClazz. Constructing BaseTable directly gives a plain Class
     * superclass, and the cast throws ClassCastException.
     */
    public BaseTable() {
        this.mDatabaseHelper = DatabaseHelper.getInstance();
        // super.getClass() still returns the runtime subclass, because getClass is final on
        // Object.
        Class<T> mClazz = (Class<T>) ((ParameterizedType) super
                .getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];

        try {
            // If the Dao cannot be obtained, the error is only logged and mTableDao stays null.
            this.mTableDao = mDatabaseHelper.getDao(mClazz);
        } catch (SQLException e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * 查询全部操作
     */
    @Override
    public List<T> listQuery() {
        Log.e(TAG, "查询所有数据");
        try {
            return mTableDao.queryForAll();

        } catch (SQLException e) {
            Log.e(TAG, e.getMessage());
            // An SQL failure yields a new empty list, so callers see the same result as an empty
            // table.
            return new ArrayList<>();
        }
    }

    @Override
    public void syncListBean(List<?> datas) {

    }

    /**
     * 插入全部操作，在单独的事务中进行
     */
    @Override
    public int saveAll(final List<T> entities) {
        // The size is read before the try block, so a null list throws NullPointerException here
        // instead of returning -1.
        Log.e("保存所有数据", entities.size() + "");
        try {
            // create on a collection returns the number of rows inserted. callInTransaction
            // commits all rows together or rolls them all back when an exception occurs, and that
            // case returns -1.
            return TransactionManager.callInTransaction(mDatabaseHelper
                            .getConnectionSource(),
                    new Callable<Integer>() {
                        @Override
                        public Integer call() throws Exception {
                            return mTableDao.create(entities);
                        }
                    });
        } catch (SQLException e) {
            Log.e(TAG, e.getMessage());
            return -1;
        }
    }

    /**
     * 插入操作
     */
    @Override
    public int save(T entity) {
        Log.e(TAG, "保存数据");
        try {
            // Returns the inserted row count from create, normally 1.
            return mTableDao.create(entity);

        } catch (SQLException e) {
            Log.e(TAG, e.getMessage());
            return -1;
        }
    }

    /**
     * 更新操作
     */
    @Override
    public int update(T entity) {
        Log.e(TAG, "更新数据");
        try {
            // ORMLite updates the row matched by the entity's id and returns the number of rows
            // changed.
            return mTableDao.update(entity);

        } catch (SQLException e) {
            Log.e(TAG, e.getMessage());
            return -1;
        }
    }

    /**
     * 移除单个实体操作
     */
    @Override
    public int remove(T entity) {
        Log.e(TAG, "移除数据");
        try {
            // Returns the number of rows deleted, matched by the entity's id.
            return mTableDao.delete(entity);

        } catch (SQLException e) {
            Log.e(TAG, e.getMessage());
            return -1;
        }
    }

    /**
     * 移除指定实体操作，在单独的事务中进行
     */
    @Override
    public int removeAll(final List<T> entities) {
        Log.d("移除指定的实体", entities.size() + "");
        try {
            return TransactionManager.callInTransaction(mDatabaseHelper
                            .getConnectionSource(),
                    new Callable<Integer>() {
                        @Override
                        public Integer call() throws Exception {
                            return mTableDao.delete(entities);
                        }
                    });
        } catch (SQLException e) {
            Log.e(TAG, e.getMessage());
            return -1;
        }
    }

    /**
     * 移除返回全部
     */
    @Override
    public int removeAll() {
        Log.d("移除所有数据", "");
        try {
            return TransactionManager.callInTransaction(mDatabaseHelper
                            .getConnectionSource(),
                    new Callable<Integer>() {
                        @Override
                        public Integer call() throws Exception {
                            // A delete builder with no where clause removes every row. The count
                            // removed is returned after the transaction commits.
                            return mTableDao.deleteBuilder().delete();
                        }
                    });

        } catch (SQLException e) {
            Log.e(TAG, e.getMessage());
            return -1;
        }
    }

    /**
     * 查询分页数据
     *
     * @param pageIndex 从1表示第一页（页码从1开始）
     */
    @Override
    public List<T> listQueryPage(int pageIndex, long pageSize) {
        try {
            QueryBuilder<T, Integer> mQueryBuilder = mTableDao.queryBuilder();

            mQueryBuilder.limit(pageSize); // 最大查询数目
            // The int page index times the long page size is computed as a long. For example, page
            // 3 with pageSize 20 gives offset (3 - 1) * 20 = 40, so rows 41 to 60 are returned.
            mQueryBuilder.offset((pageIndex - 1) * pageSize);
            return mQueryBuilder.query();

        } catch (SQLException e) {
            Log.e(TAG, e.getMessage());
            return new ArrayList<>();
        }
    }

    @Override
    public long count() {
        try {
            // countOf counts all rows in the table. On failure this returns -1, which can never be
            // a real count.
            return mTableDao.countOf();

        } catch (SQLException e) {
            Log.e(TAG, e.getMessage());
            return -1;
        }
    }

    public DatabaseHelper getDbHelper() {
        return mDatabaseHelper;
    }

    /**
     * Exposes the raw Dao for queries this wrapper does not cover.
     */
    public Dao<T, Integer> getTableDao() {
        return mTableDao;
    }

    /**
     * 更新或插入操作 (如果需要使用此方法，bean中需要指定唯一标识)
     *
     * @param bean
     *            待更新或待插入的数据
     * @return 返回值1为成功，返回值-1为失败
     */
    @Override
    public int createOrUpdate(T bean) {
        Log.e(TAG, "更新或者插入数据");
        try {
            // The returned create-or-update status is discarded, so 1 means only that no exception
            // occurred, whether a row was inserted or updated. Because any Exception is caught, a
            // null Dao also yields -1.
            mTableDao.createOrUpdate(bean);

            return 1;
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());

            return -1;
        }
    }

    /**
     * 查询最新的一条数据，当前始终返回空字符串
     */
    @Override
    public String queryLastBean(String compCode) {
        return "";
    }

}
