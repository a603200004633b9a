/*
 * Gets order_index/objectRefundDetails and maps the whole reply onto ProjectRefundDetailBean with
 * Gson, without calling the base parser. Parse errors propagate. The store_engineer_order_id field
 * is not read inside this class.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.lc.mengbinhealth.entity.ProjectRefundDetailBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order_index/objectRefundDetails")
public class ProjectRefundDetailGet extends BaseAsyGetMB<ProjectRefundDetailBean> {
    public String store_engineer_order_id;

    public ProjectRefundDetailGet(AsyCallBack<ProjectRefundDetailBean> callBack) {
        super(callBack);
    }

    @Override
    protected ProjectRefundDetailBean parser(JSONObject object) throws Exception {
        Gson gson = new Gson();
        return gson.fromJson(object.toString(),ProjectRefundDetailBean.class);
    }
}
