/*
 * Sends out_trade_no to distribution_become/query_point and maps the entire JSON reply onto an
 * IsBecomeModel with Gson.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.IsBecomeModel;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("distribution_become/query_point")
public class DistributionBecome extends BaseAsyPost<IsBecomeModel> {
    public DistributionBecome(AsyCallBack<IsBecomeModel> back) {
        super(back);
    }

    /**
     * Starts as an empty string rather than null.
     */
    public String out_trade_no = "";

    @Override
    protected IsBecomeModel parser(JSONObject t) throws Exception {
        // The base parser's return value is discarded, and Gson mapping errors are not caught
        // here, so they reach the caller as exceptions.
        super.parser(t);
        Gson gson = new Gson();
        return gson.fromJson(t.toString(),IsBecomeModel.class);
    }
}
