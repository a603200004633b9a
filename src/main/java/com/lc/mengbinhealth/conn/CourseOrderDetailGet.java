/*
 * Fetches the details of the course order named in course_order_id from
 * order_index/courseOrderDetails. The whole response is mapped onto a CourseOrderDetailBean with
 * Gson once the base parser has run, and the code is not checked here.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.lc.mengbinhealth.entity.CourseOrderDetailBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 课程订单详情
 */
@HttpInlet("order_index/courseOrderDetails")
public class CourseOrderDetailGet extends BaseAsyGetMB<CourseOrderDetailBean> {

    public String course_order_id;//订单号course_order_id

    @Override
    protected CourseOrderDetailBean parser(JSONObject o) throws Exception {
        super.parser(o);
        return new Gson().fromJson(o.toString(), CourseOrderDetailBean.class);
    }

    public CourseOrderDetailGet(AsyCallBack<CourseOrderDetailBean> back) {
        super(back);
    }
}
