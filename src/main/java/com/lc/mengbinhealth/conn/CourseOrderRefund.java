/*
 * Posts a refund request for a course order to order_manage/courseOrderRefund. The request carries
 * the reason, the image files, the amount and both order numbers from the public fields. The reply
 * is mapped with Gson onto a BaseModle after the base parser has run.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.conn.base.BaseAsyPostMB;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFiltration;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 用户申请退款
 */
@HttpFiltration({})
@HttpInlet("order_manage/courseOrderRefund")
public class CourseOrderRefund extends BaseAsyPostMB<BaseModle> {

    public String reason;//退款原因reason
    // Held as a single string, not a list.
    public String multiple_file;//退款售后图文multiple_file
    public String course_order_id;//课程订单号
    public String refund_amount;//实退金额
    public String course_refund_order_id;//课程退款订单号

    public CourseOrderRefund(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject o) throws Exception {
        super.parser(o);
        return new Gson().fromJson(o.toString(), BaseModle.class);
    }
}
