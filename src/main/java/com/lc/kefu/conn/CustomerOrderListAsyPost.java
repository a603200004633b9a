/*
 * Requests a page of a store's orders for the current user and maps the whole reply to
 * CustomerOrderListModle.
 */
package com.lc.kefu.conn;

import com.google.gson.Gson;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.kefu.connmodle.CustomerOrderListModle;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.CUSTOMER_ORDERLIST)
public class CustomerOrderListAsyPost extends BaseAsyPost<CustomerOrderListModle> {

    /**
     * Read from WebSocketSetting when this object is created.
     */
    public String member_id = WebSocketSetting.getIntance().getUser_id();

    public String store_id;

    /**
     * Page number kept as text, starting at "1".
     */
    public String page = "1";

    public CustomerOrderListAsyPost(AsyCallBack<CustomerOrderListModle> asyCallBack) {
        super(asyCallBack);
    }
    /**
     * Overrides parser rather than parserData, so the reply is mapped whatever its code, and the
     * base TOAST assignment and success check do not run here.
     */
    @Override
    protected CustomerOrderListModle parser(JSONObject jsonObject) {
        return new Gson().fromJson(jsonObject.toString(),CustomerOrderListModle.class);
    }
}
