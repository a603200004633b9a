/*
 * Submits a course order to order_manage/courseOrderCommit from the course, store, coupon,
 * discount and invoice values set on the public fields. invoice_set starts as an empty JSONObject
 * rather than null. The reply is mapped with Gson onto a CourseOrderBean after the base parser has
 * run.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyPostMB;
import com.lc.mengbinhealth.entity.CourseOrderBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFiltration;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 提交课程订单
 */
@HttpFiltration({})
@HttpInlet("order_manage/courseOrderCommit")
public class CourseOrderPost extends BaseAsyPostMB<CourseOrderBean> {

    //课程id
    public String course_id;
    //店铺id
    public String store_id;
    //开票信息
    public JSONObject invoice_set = new JSONObject();
    //优惠券
    public String coupon_id;
    //优惠
    public String has_discount;

    public CourseOrderPost(AsyCallBack<CourseOrderBean> back) {
        super(back);
    }

    @Override
    protected CourseOrderBean parser(JSONObject o) throws Exception {
        super.parser(o);
        return new Gson().fromJson(o.toString(), CourseOrderBean.class);
    }
}
