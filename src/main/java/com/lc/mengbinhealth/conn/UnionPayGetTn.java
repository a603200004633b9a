/*
 * Requests a UnionPay transaction number for the given order_number, with type choosing the
 * payment kind. The reply is mapped onto BaseModle with Gson after the base parser runs.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * APP接口：获取银联TN
 */
@HttpInlet("unionPay/getTn")
public class UnionPayGetTn extends BaseAsyPost<BaseModle> {

    /*
    *  0 订单支付 1充值储值卡，2保证金，3充值会员卡
    * */
    public String type;
    public String order_number;

    public UnionPayGetTn(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject o) throws Exception {
        super.parser(o);
        return new Gson().fromJson(o.toString(),BaseModle.class);
    }
}
