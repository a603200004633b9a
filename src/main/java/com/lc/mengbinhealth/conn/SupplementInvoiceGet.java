/*
 * Form request for adding invoice details, whose inlet comes from a field the caller sets. The
 * string fields start empty, except rise and detail_type, which default to "1". parser maps the
 * reply onto the shared Info entity.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.Serializable;

import org.json.JSONObject;

@HttpInlet("invoice/supplement")
public class SupplementInvoiceGet extends BaseAsyPostForm<Info> implements Serializable {

    public String httpInlet;


    /**
     * Returns whatever the caller stored in httpInlet, so one class can target different inlets
     * per instance. It is null until set.
     */
    @Override
    protected String inlet() {
        return httpInlet;
    }

    public String invoice_type;
    public String order_attach_id = "";
    public String rise = "1";//个人 0公司
    public String rise_name = "";
    public String detail_type = "1";
    public String company = "";
    public String identification = "";
    public String invoice_address = "";
    public String invoice_phone = "";
    public String bank = "";
    public String account = "";
    public String person_mobile = "";
    public String person_mail = "";
    public String invoice_attr = "";




    public SupplementInvoiceGet(AsyCallBack<Info> back) {
        super(back);
    }


    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = null;
        // Parse failures are printed and swallowed, so parser returns null instead of throwing.
        try {
            info = JsonUtil.parseJsonToBean(o.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }
}
