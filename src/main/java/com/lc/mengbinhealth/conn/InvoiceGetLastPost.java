/*
 * Fetches the last invoice data of an order attachment for reopening and maps it into Info, which
 * carries the server message, the code and an Invoice. parser stores the message in TOAST and
 * returns null whenever code is not 0. On code 0 it returns Info even if result is missing, in
 * which case invoice stays null. The nested InvoiceAttach object supplies company and contact
 * fields; without it those Invoice fields are left unset.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.eventbus.Invoice;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.Serializable;

import org.json.JSONObject;

@HttpInlet("invoice_explain/reopening")
public class InvoiceGetLastPost extends BaseAsyPostForm<InvoiceGetLastPost.Info> {
    public String order_attach_id;

    /**
     * order_attach_id starts empty, so it is never null unless the caller sets it so.
     */
    public InvoiceGetLastPost(AsyCallBack<Info> callBack) {
        super(callBack);
        order_attach_id = "";
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        // The message is copied to TOAST before the code is checked, so it is set for failed
        // replies too.
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        if (info.code == 0) {
            JSONObject result = jsonObject.optJSONObject("result");
            if (result != null) {
                info.invoice = new Invoice();
                info.invoice.invoice_id = result.optString("invoice_id");
                info.invoice.choose_invoice_type = result.optString("invoice_type");
                info.invoice.invoice_code = result.optString("invoice_code");
                info.invoice.invoice_number = result.optString("invoice_number");
                info.invoice.rise_name = result.optString("rise_name");
                info.invoice.rise_type = result.optString("rise");
                info.invoice.amount = result.optString("amount");
                info.invoice.create_time = result.optString("create_time");
                info.invoice.store_id = result.optString("store_id");
                info.invoice.detail_type = result.optString("detail_type");
                info.invoice.status = result.optString("status");
                info.invoice.order_attach_id = result.optString("order_attach_id");
                info.invoice.invoice_attr=result.optString("invoice_attr");
                // Buyer and contact details sit in a nested InvoiceAttach object rather than in
                // result itself; its address and phone keys go to invoice_address and
                // invoice_phone.
                JSONObject invoiceattach = result.optJSONObject("InvoiceAttach");
                if (invoiceattach != null) {
                    info.invoice.invoice_attach_id = invoiceattach.optString("invoice_attach_id");
                    info.invoice.company = invoiceattach.optString("company");
                    info.invoice.identification = invoiceattach.optString("identification");
                    info.invoice.invoice_address = invoiceattach.optString("address");
                    info.invoice.invoice_phone = invoiceattach.optString("phone");
                    info.invoice.bank = invoiceattach.optString("bank");
                    info.invoice.account = invoiceattach.optString("account");
                    info.invoice.person_mobile = invoiceattach.optString("person_mobile");
                    info.invoice.person_mail = invoiceattach.optString("person_mail");
                }
            }
            return info;
        }
        return null;
    }

    /**
     * Reply wrapper; invoice is null when the reply had code 0 but no result object.
     */
    public class Info implements Serializable {
        public String message;
        public int code;
        public Invoice invoice;
    }
}
