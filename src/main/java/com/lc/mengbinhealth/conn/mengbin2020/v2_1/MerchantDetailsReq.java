/*
 * Requests capital details for the current store from merchant_capital/details, with an optional
 * start date and end date. It maps the full JSON reply onto a MerchantDetailsResponse.
 */
package com.lc.mengbinhealth.conn.mengbin2020.v2_1;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.conn.base.BaseAsyPostMB;
import com.lc.mengbinhealth.entity.mengbin2020.MerchantDetailsResponse;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("merchant_capital/details")
public class MerchantDetailsReq extends BaseAsyPostMB<MerchantDetailsResponse> {

    /**
     * Store id and store type are read from preferences once, when the object is built. A request
     * object created before the stored store changes still carries the old values.
     */
    public int store_id = BaseApplication.BasePreferences.getStoreId();
    public int store_type = BaseApplication.BasePreferences.getType();
    public String start_date = "";
    public String end_date = "";

    public MerchantDetailsReq(AsyCallBack<MerchantDetailsResponse> back) {
       super(back);
    }

    @Override
    protected MerchantDetailsResponse parser(JSONObject o) throws Exception {
        super.parser(o);
        // A mapping failure is printed and turned into a null result rather than rethrown.
        try {
            return JsonUtil.parseJsonToBean(o.toString(),MerchantDetailsResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
