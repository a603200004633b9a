/*
 * Requests object_index/getObjectcate through the GET base class and converts the whole JSON reply
 * into a HealthTabListBean with JsonUtil. The callback's type is the same bean.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyGetMB;
import com.lc.mengbinhealth.entity.HealthTabListBean;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("object_index/getObjectcate")
public class HealthTabListGet extends BaseAsyGetMB<HealthTabListBean> {
    /**
     * Public and mutable; it starts as an empty string rather than null.
     */
    public String store_id="";
    public HealthTabListGet(AsyCallBack<HealthTabListBean> callBack) {
        super(callBack);
    }

    @Override
    protected HealthTabListBean parser(JSONObject t) throws Exception {
        super.parser(t);
        // If conversion throws, the stack trace is printed and the exception is swallowed, so
        // parser returns null instead of propagating the error.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), HealthTabListBean.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
