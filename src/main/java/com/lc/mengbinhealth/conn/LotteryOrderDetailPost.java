/*
 * Requests the detail of a lottery order identified by order_id and maps the full reply onto
 * LotteryOrderBean with Gson. A malformed reply makes parser throw rather than return null.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.LotteryOrderBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 订单详情
 */
@HttpInlet("lottery_activity/order_info")
public class LotteryOrderDetailPost extends BaseAsyPost<LotteryOrderBean>{

    public LotteryOrderDetailPost(AsyCallBack<LotteryOrderBean> callBack) {
        super(callBack);
    }

    @Override
    protected LotteryOrderBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Gson gson=new Gson();
        return gson.fromJson(jsonObject.toString(),LotteryOrderBean.class);
    }

    /**
     * Left null unless the caller sets it.
     */
    public String order_id;
}
