/*
 * Posts to invoice_explain/editInvoice and parses the reply into BaseModle from
 * com.lc.kefu.connmodle. The first group of fields describes the invoice and the second the
 * consignee and delivery address. Unlike the other requests here, parser does not call
 * super.parser and does not catch errors.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("invoice_explain/editInvoice")
public class EditOrderInvoice extends BaseAsyPost<com.lc.kefu.connmodle.BaseModle> {
    public EditOrderInvoice(AsyCallBack<com.lc.kefu.connmodle.BaseModle> back) {
        super(back);
    }
    public String invoice_id;
    public String invoice_type;
    public String detail_type;
    public String rise_name;
    public String taxer_number;
    public String address;
    public String phone;
    public String bank;
    public String account;

    public String rise;
    public String consignee_name;
    public String consignee_phone;
    public String address_province;
    public String address_city;
    public String address_area;
    public String address_street;
    public String address_details;

    @Override
    protected com.lc.kefu.connmodle.BaseModle parser(JSONObject jsonObject) throws Exception {

        // A new Gson maps the whole response. Any parse exception propagates out of parser instead
        // of producing a null result.
        BaseModle modle = new Gson().fromJson(jsonObject.toString(),BaseModle.class);

        return modle;
    }

}
