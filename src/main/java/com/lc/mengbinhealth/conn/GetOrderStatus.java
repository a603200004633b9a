/*
 * Holds type, price and number for the order/getOrderState route and maps the whole reply onto
 * BaseModle with Gson, without checking code.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order/getOrderState")
public class GetOrderStatus extends BaseAsyPost<BaseModle> {
    /**
     * Sent as "1" unless the caller changes it before the request.
     */
    public String type = "1";
    public String price;
    public String number;


    public GetOrderStatus(AsyCallBack<BaseModle> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModle parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return new Gson().fromJson(jsonObject.toString(), BaseModle.class);

    }

}
