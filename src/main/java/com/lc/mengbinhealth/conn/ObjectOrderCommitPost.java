/*
 * Submits an order for a service project with the chosen store, engineer, reserve time, coupon,
 * member card and invoice settings, and maps the reply onto ObjectOrderResponse with Gson.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyPostMB;
import com.lc.mengbinhealth.entity.ObjectOrderResponse;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFiltration;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpFiltration({})
@HttpInlet("order_manage/objectOrderCommit")
public class ObjectOrderCommitPost extends BaseAsyPostMB<ObjectOrderResponse> {

    public ObjectOrderCommitPost(AsyCallBack<ObjectOrderResponse> asyCallBack) {
        super(asyCallBack);
    }

    public String object_id;

    public String store_id; // 门店ID

    // Starts as an empty JSONObject rather than null, so callers can put invoice keys into it
    // directly.
    public JSONObject invoice_set = new JSONObject();

    public String reserve_time;

    public String store_engineer_id;

    public String coupon_id;

    public String member_card_id;

    // Stays null unless the caller sets it, like the other plain string fields here.
    public String has_discount;

    @Override
    protected ObjectOrderResponse parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Gson gson = new Gson();
        // Gson maps the whole reply, so any order data comes back inside ObjectOrderResponse.
        return gson.fromJson(jsonObject.toString(), ObjectOrderResponse.class);
    }
}
