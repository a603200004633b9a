/*
 * Sends order_attach_id to mark an invoice as not to be shipped, and maps the whole reply onto the
 * shared Info entity through JsonUtil. Any parsing exception is printed and turned into a null
 * result instead of being thrown.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 设置发票不发货
 */
@HttpInlet("invoice/change_status")
public class InvoiceNoFrightGet extends BaseAsyPostForm<Info> implements Serializable{
    public String order_attach_id;

    public InvoiceNoFrightGet(AsyCallBack<Info> callback) {
        super(callback);
        order_attach_id = "";
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);

        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
