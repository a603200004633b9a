/*
 * Fetches the entries from invoice_explain/getRiseHistory as a BillHistoryBean by handing the
 * whole reply to Gson.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.BillHistoryBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("invoice_explain/getRiseHistory")
public class GetRiseHistory extends BaseAsyPost<BillHistoryBean> {
    public GetRiseHistory(AsyCallBack<BillHistoryBean> callBack) {
        super(callBack);
    }

    /**
     * Maps the whole response with Gson. Code is not checked.
     */
    @Override
    protected BillHistoryBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);

        // Unlike the JsonUtil-based posts in this package, no catch wraps this, so a Gson failure
        // leaves parser as an exception.
        return new Gson().fromJson(jsonObject.toString(), BillHistoryBean.class);

    }
}
