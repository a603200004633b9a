/*
 * Posts to order_manage/cancelObjectRefundOrder and maps the reply onto BaseModle from the kefu
 * package with Gson, after the base parser has seen it. Gson exceptions propagate from parser, and
 * the id field is not read here.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.conn.base.BaseAsyPostMB;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order_manage/cancelObjectRefundOrder")
public class ProjectRefundCancelPost extends BaseAsyPostMB<BaseModle> {
    public String store_engineer_refund_order_id;

    public ProjectRefundCancelPost(AsyCallBack<BaseModle> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModle parser(JSONObject object) throws Exception {
        super.parser(object);
        Gson gson = new Gson();
        return gson.fromJson(object.toString(),BaseModle.class);
    }
}
