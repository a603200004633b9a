/*
 * Loads withdrawal index data for the current store from merchant_capital/index. It maps the reply
 * onto WithDrawIndexData.
 */
package com.lc.mengbinhealth.conn.mengbin2020.v2_1;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.conn.base.BaseAsyPostMB;
import com.lc.mengbinhealth.entity.mengbin2020.WithDrawIndexData;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("merchant_capital/index")
public class WithDrawIndex extends BaseAsyPostMB<WithDrawIndexData> {

    /**
     * Both values are captured from preferences when this object is constructed, not when the
     * request is sent.
     */
    public int store_id = BaseApplication.BasePreferences.getStoreId();
    public int store_type = BaseApplication.BasePreferences.getType();

    public WithDrawIndex(AsyCallBack<WithDrawIndexData> back) {
       super(back);
    }

    @Override
    protected WithDrawIndexData parser(JSONObject o) throws Exception {
        super.parser(o);
        // Mapping errors are printed and become a null result instead of propagating.
        try {
            return JsonUtil.parseJsonToBean(o.toString(),WithDrawIndexData.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
