/*
 * Cancels an engineer order identified by store_engineer_order_id and maps the whole reply onto
 * BaseModle with Gson once the base parser has run.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.conn.base.BaseAsyPostMB;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//取消工程师单
@HttpInlet("order_manage/cancelEngineerOrder")
public class CancelEngineerOrderPost extends BaseAsyPostMB<BaseModle> {
    public String store_engineer_order_id;//工程师单id



    @Override
    protected BaseModle parser(JSONObject t) throws Exception {
        super.parser(t);

        // A new Gson is made on each call, and parse errors are not caught, so they propagate to
        // the caller of parser.
        Gson gson = new Gson();
        return gson.fromJson(t.toString(), BaseModle.class);
    }

    public CancelEngineerOrderPost(AsyCallBack<BaseModle> callBack) {
        super(callBack);
    }
}
