/*
 * Fetches the chat list for the current user and maps a successful reply to CustomerListModle.
 */
package com.lc.kefu.conn;

import com.google.gson.Gson;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.kefu.connmodle.CustomerListModle;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.GETCUSTOMERLIST)
public class GetCustomerListAsyPost extends BaseAsyPost<CustomerListModle> {

    /**
     * Captured from WebSocketSetting at construction.
     */
    public String member_id = WebSocketSetting.getIntance().getUser_id();

    public GetCustomerListAsyPost(AsyCallBack<CustomerListModle> asyCallBack) {
        super(asyCallBack);
    }

    /**
     * Called only on success; the whole reply, including message and code, is mapped.
     */
    @Override
    protected CustomerListModle parserData(JSONObject object) {
        return new Gson().fromJson(object.toString(),CustomerListModle.class);
    }
}
