/*
 * Sends a request to reissue an invoice, with the invoice details held in public fields. Most
 * fields default to an empty string, while rise and detail_type default to "1". The reply is
 * turned into the shared Info entity by JsonUtil.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("invoice/anew")
public class ReSuppInvoiceGet extends BaseAsyPostForm<Info> {
    public String order_attach_id = "";
    public String rise = "1";
    public String rise_name = "";
    public String detail_type = "1";
    public String company = "";
    public String identification = "";
    public String invoice_address = "";
    public String invoice_phone = "";
    public String bank = "";
    public String account = "";
    public String person_mobile = "";
    public String person_mail ="";
    /**
     * The only field with no default, so it is null unless set.
     */
    public String invoice_type;


    public ReSuppInvoiceGet(AsyCallBack<Info> callBack) {
        super(callBack);
    }


    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);

        // If JsonUtil throws, the stack trace is printed and parser returns null instead of
        // passing the exception on.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
