/*
 * Sends member_card_id to home_card/delInvalidCard through the POST base class and maps the whole
 * reply onto BaseModle with Gson.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.conn.base.BaseAsyPostMB;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("home_card/delInvalidCard")
public class DelInvalidCardPost extends BaseAsyPostMB<BaseModle> {
    public String member_card_id;
    @Override
    protected BaseModle parser(JSONObject jsonObject) throws Exception {
        // The base parser's return value is discarded, and a Gson mapping failure propagates as an
        // exception.
        super.parser(jsonObject);
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(),BaseModle.class);
    }

    public DelInvalidCardPost(AsyCallBack<BaseModle> back) {
        super(back);
    }
}
