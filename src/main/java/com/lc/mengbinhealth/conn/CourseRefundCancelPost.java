/*
 * Posts a cancel for the course refund named in course_refund_order_id to
 * order_manage/cancelCourseRefundOrder. The reply is mapped with Gson onto a BaseModle after the
 * base parser has run, and the code is not checked here.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.conn.base.BaseAsyPostMB;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 课程退款取消
 */
@HttpInlet("order_manage/cancelCourseRefundOrder")
public class CourseRefundCancelPost extends BaseAsyPostMB<BaseModle> {

    public String course_refund_order_id;//课程退款订单号

    public CourseRefundCancelPost(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject o) throws Exception {
        super.parser(o);
        return new Gson().fromJson(o.toString(), BaseModle.class);
    }
}
