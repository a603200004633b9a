/*
 * Posts order_attach_id for the no-reply invoice action and maps the whole reply onto the shared
 * Info entity through JsonUtil.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 发票不回复
 */

@HttpInlet("invoice_explain/multiple")
public class InvoiceNoReplyPost extends BaseAsyPost<Info> {
    public String order_attach_id;

    public InvoiceNoReplyPost(AsyCallBack<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);

        try {
            // TOAST is set before the bean is built, so the message is kept even when parsing
            // fails and null is returned.
            TOAST = jsonObject.optString("message");
            return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
