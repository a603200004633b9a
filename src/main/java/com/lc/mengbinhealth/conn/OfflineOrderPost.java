/*
 * Loads offline order data for a store and type and converts it into OfflineOrderBean, first
 * copying the server message into the inherited TOAST field.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostMB;
import com.lc.mengbinhealth.entity.OfflineOrderBean;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Function:核销 立即使用请求
 */
@HttpInlet("offline_order/index")
public class OfflineOrderPost extends BaseAsyPostMB<OfflineOrderBean> {

    /**
     * Default to empty strings rather than null, unlike the confirm request's fields.
     */
    public String store_id = "";
    public String type = "";

    public OfflineOrderPost(AsyCallBack<OfflineOrderBean> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected OfflineOrderBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            // Set first, so the message is kept even if conversion fails and null is returned.
            TOAST = jsonObject.optString("message");
            return JsonUtil.parseJsonToBean(jsonObject.toString(), OfflineOrderBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
