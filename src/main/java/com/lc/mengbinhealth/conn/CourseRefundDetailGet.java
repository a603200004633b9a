/*
 * Fetches the refund details of a course from order_index/courseRefundDetails. The request is
 * keyed by the course order number rather than a refund number. The whole response is mapped onto
 * a CourseRefundDetailBean with Gson after the base parser has run.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.lc.mengbinhealth.entity.CourseRefundDetailBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 课程退款详情
 */
@HttpInlet("order_index/courseRefundDetails")
public class CourseRefundDetailGet extends BaseAsyGetMB<CourseRefundDetailBean> {

    public String course_order_id;//订单号course_order_id

    @Override
    protected CourseRefundDetailBean parser(JSONObject o) throws Exception {
        super.parser(o);
        return new Gson().fromJson(o.toString(), CourseRefundDetailBean.class);
    }

    public CourseRefundDetailGet(AsyCallBack<CourseRefundDetailBean> back) {
        super(back);
    }
}
