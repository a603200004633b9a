/*
 * Requests the detail of one invoice and turns the JSON reply into an Invoice. The caller sets
 * order_attach_id and type before the request. parser keeps only the case where code is 0 and a
 * result object is present, and otherwise hands back null, so the callback must treat null as no
 * data.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.eventbus.Invoice;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 发票信息
 */
@HttpInlet("invoice_explain/detail")
public class InvoiceDetailsPost extends BaseAsyPost<Invoice> {
    /**
     * Request fields; the constructor sets order_attach_id to an empty string and type to "0", so
     * neither is null unless the caller sets it so.
     */
    public String order_attach_id, type;

    public InvoiceDetailsPost(AsyCallBack<Invoice> callback) {
        super(callback);
        order_attach_id = "";
        type = "0";
    }

    /**
     * Copies result fields one by one, and several JSON keys differ from the Invoice field names:
     * invoice_type goes into choose_invoice_type, taxer_number into identification, rise into
     * rise_type, and address and phone into invoice_address and invoice_phone. optString yields an
     * empty string for any absent key.
     */
    @Override
    protected Invoice parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Invoice invoice = new Invoice();
        JSONObject result = jsonObject.optJSONObject("result");
        if (jsonObject.optInt("code") == 0 && result != null) {
            invoice.invoice_id = result.optString("invoice_id");
            invoice.choose_invoice_type = result.optString("invoice_type");
            invoice.create_time = result.optString("create_time");
            invoice.order_attach_id = result.optString("order_attach_id");
            invoice.rise_name = result.optString("rise_name");
            invoice.detail_type = result.optString("detail_type");
            invoice.identification = result.optString("taxer_number");
            invoice.invoice_address = result.optString("address");
            invoice.invoice_phone = result.optString("phone");
            invoice.bank = result.optString("bank");
            invoice.account = result.optString("account");
            invoice.download_links = result.optString("download_links");
            invoice.invoice_open_type = result.optString("invoice_open_type");
            invoice.express_value = result.optString("express_value");
            invoice.express_number = result.optString("express_number");
            invoice.billing_type = result.optString("billing_type");
            invoice.rise_type = result.optString("rise");
            invoice.order_attach_number = result.optString("order_attach_number");
            invoice.is_added_value_tax=result.optString("is_added_value_tax");
            return invoice;
        }
        return null;

    }
}
