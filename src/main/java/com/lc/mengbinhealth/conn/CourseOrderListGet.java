/*
 * Fetches one page of the user's course orders from order_index/getCourseOrderList, filtered by
 * status. The whole response is mapped onto a CourseOrderListBean with Gson after the base parser
 * has run, and nothing is filtered here.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.lc.mengbinhealth.entity.CourseOrderListBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 课程订单列表
 */
@HttpInlet("order_index/getCourseOrderList")
public class CourseOrderListGet extends BaseAsyGetMB<CourseOrderListBean> {

    public int page = 1;
    /**
     * Starts as an empty string rather than null.
     */
    public String status="";//订单状态

    @Override
    protected CourseOrderListBean parser(JSONObject o) throws Exception {
        super.parser(o);
        return new Gson().fromJson(o.toString(), CourseOrderListBean.class);
    }

    public CourseOrderListGet(AsyCallBack<CourseOrderListBean> back) {
        super(back);
    }
}
