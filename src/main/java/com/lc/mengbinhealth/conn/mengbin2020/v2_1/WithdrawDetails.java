/*
 * Requests withdrawal details for the current store from merchant_capital/withdraw_details. It
 * maps the full JSON reply onto WithdrawDetailsData.
 */
package com.lc.mengbinhealth.conn.mengbin2020.v2_1;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.conn.base.BaseAsyPostMB;
import com.lc.mengbinhealth.entity.mengbin2020.WithdrawDetailsData;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("merchant_capital/withdraw_details")
public class WithdrawDetails extends BaseAsyPostMB<WithdrawDetailsData> {

    /**
     * Store id and type come from preferences once, at construction, so they show the store saved
     * at that moment.
     */
    public int store_id = BaseApplication.BasePreferences.getStoreId();
    public int store_type = BaseApplication.BasePreferences.getType();

    public WithdrawDetails(AsyCallBack<WithdrawDetailsData> back) {
       super(back);
    }

    @Override
    protected WithdrawDetailsData parser(JSONObject o) throws Exception {
        super.parser(o);
        // On a mapping exception the trace is printed and null is returned.
        try {
            return JsonUtil.parseJsonToBean(o.toString(), WithdrawDetailsData.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
