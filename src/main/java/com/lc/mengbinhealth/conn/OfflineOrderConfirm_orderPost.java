/*
 * Confirms an offline order for a store, type and price. It converts the reply into
 * OfflineOrderConfirm_orderBean through JsonUtil and keeps the server message in the inherited
 * TOAST field.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostMB;
import com.lc.mengbinhealth.entity.OfflineOrderConfirm_orderBean;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Function:  立即使用
 */
@HttpInlet("offline_order/confirm_order")
public class OfflineOrderConfirm_orderPost extends BaseAsyPostMB<OfflineOrderConfirm_orderBean> {

    public String store_id;
    public String type;
    /**
     * Held as a string; the caller supplies the formatted amount.
     */
    public String price;


    public OfflineOrderConfirm_orderPost(AsyCallBack<OfflineOrderConfirm_orderBean> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected OfflineOrderConfirm_orderBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            // Stored before conversion, so the message survives even when JsonUtil throws and the
            // callback receives null.
            TOAST = jsonObject.optString("message");
            return JsonUtil.parseJsonToBean(jsonObject.toString(), OfflineOrderConfirm_orderBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
