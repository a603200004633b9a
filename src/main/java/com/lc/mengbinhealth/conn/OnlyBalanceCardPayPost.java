/*
 * Pays a card order from account balance alone, sending the card order number and the pay
 * password, and reads the result into BaseModle with Gson.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.conn.base.BaseAsyPostMB;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order_pay/onlyBalanceCard")
public class OnlyBalanceCardPayPost extends BaseAsyPostMB<BaseModle> {

    public String pay_password;
    public String card_order_number;

    @Override
    protected BaseModle parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Gson gson = new Gson();
        // The outcome comes back only through the fields BaseModle declares; Gson ignores any
        // other keys.
        return gson.fromJson(jsonObject.toString(), BaseModle.class);
    }

    public OnlyBalanceCardPayPost(AsyCallBack<BaseModle> asyCallBack) {
        super(asyCallBack);
    }
}
