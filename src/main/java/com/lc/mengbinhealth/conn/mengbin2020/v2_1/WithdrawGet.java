/*
 * Fetches data from merchant_capital/withdraw through the GET base class, the same path
 * WithdrawPost posts to. It maps the reply onto WithDrawGetData.
 */
package com.lc.mengbinhealth.conn.mengbin2020.v2_1;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.lc.mengbinhealth.entity.mengbin2020.WithDrawGetData;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("merchant_capital/withdraw")
public class WithdrawGet extends BaseAsyGetMB<WithDrawGetData> {

    /**
     * Store id and type are read from preferences when the object is created, not when it is sent.
     */
    public int store_id = BaseApplication.BasePreferences.getStoreId();
    public int store_type = BaseApplication.BasePreferences.getType();

    public WithdrawGet(AsyCallBack<WithDrawGetData> back) {
       super(back);
    }

    @Override
    protected WithDrawGetData parser(JSONObject o) throws Exception {
        super.parser(o);
        // A failure to map the reply is printed and produces null rather than an exception.
        try {
            return JsonUtil.parseJsonToBean(o.toString(),WithDrawGetData.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
