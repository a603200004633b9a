/*
 * Looks up message-center rows through the ORM DAO inherited from BaseTable: by notification id,
 * by cid, or every row whose push_time is less than a given value. Each lookup catches its
 * exception, logs it and returns null, so callers get null both for no match and for a failed
 * query.
 */
package com.lc.mengbinhealth.db.dao;

import com.blankj.utilcode.util.LogUtils;
import com.j256.ormlite.stmt.QueryBuilder;
import com.lc.mengbinhealth.db.BaseTable;
import com.lc.mengbinhealth.db.table.MyMessageBean;

import java.sql.SQLException;
import java.util.List;

/**
 * Des:消息中心
 */
public class MyMessageDao extends BaseTable<MyMessageBean> {

    /**
     * 根据通知ID查询数据
     */
    public MyMessageBean getDataByNotFyId(String notfyId) {
        try {
            // queryForFirst returns just the first matching row, so duplicate notification ids
            // yield one arbitrary match.
            return getTableDao().queryBuilder().where().eq("notification_id", notfyId).queryForFirst();
        } catch (SQLException e) {
            LogUtils.e(this.getClass().getSimpleName(), e.getMessage());
        }
        return null;
    }

    /**
     * 根据CID查询数据
     */
    public MyMessageBean getDataByCid(String cid) {
        try {
            return getTableDao().queryBuilder().where().eq("cid", cid).queryForFirst();
        } catch (SQLException e) {
            LogUtils.e(this.getClass().getSimpleName(), e.getMessage());
        }
        return null;
    }

    // 查询推送时间早于给定时间的数据
    public List<MyMessageBean> deleteThreeMonthData(String oldDate) {
        QueryBuilder<MyMessageBean, Integer> mQueryBuilder = getTableDao().queryBuilder();
        try {
            // Only queries; no rows are removed here.
            mQueryBuilder.where().lt("push_time", oldDate);
            final List<MyMessageBean> lists = mQueryBuilder.query();
            // An empty result is turned into null, so callers never receive an empty list.
            if (lists != null && lists.size() > 0) {
                return lists;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
