/*
 * Fetches invoice type data from invoice_explain/type and maps the full response onto
 * InvoceTypeInfo with JsonUtil. A mapping exception is printed and turned into a null result.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.InvoceTypeInfo;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("invoice_explain/type")
public class OrderInvoiceTypePost extends BaseAsyPost<InvoceTypeInfo> {

    /**
     * Not read by the parser.
     */
    public String store_id;

    public OrderInvoiceTypePost(AsyCallBack<InvoceTypeInfo> callBack) {
        super(callBack);
    }

    @Override
    protected InvoceTypeInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            // TOAST takes the message before mapping, so it is set even when the mapping then
            // fails and null is returned.
            TOAST = o.optString("message");
            return JsonUtil.parseJsonToBean(o.toString(), InvoceTypeInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
