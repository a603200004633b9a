/*
 * Files a refund request for a service-project order, with the amount, reason and attached files,
 * and reads the reply into the shared BaseModle with Gson.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.conn.base.BaseAsyPostMB;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFiltration;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpFiltration({})
@HttpInlet("order_manage/objectOrderRefund")
public class ObjectOrderRefund extends BaseAsyPostMB<BaseModle> {

    public String store_engineer_order_id;

    public String store_engineer_refund_order_id;

    // Held as a string, so the caller formats the amount itself.
    public String refund_amount;

    public String reason;

    public String multiple_file;

    @Override
    protected BaseModle parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // Only the fields that BaseModle declares are filled; Gson ignores any other keys in the
        // reply.
        Gson gson = new Gson();
        return gson.fromJson(jsonObject.toString(), BaseModle.class);
    }

    public ObjectOrderRefund(AsyCallBack<BaseModle> asyCallBack) {
        super(asyCallBack);
    }
}
