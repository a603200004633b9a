/*
 * Requests payment-code data for a store from the store/get_payment_code endpoint, sending
 * store_id and type. It maps the whole JSON reply onto an ImagesCode bean.
 */
package com.lc.mengbinhealth.conn.mengbin2020;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.mengbin2020.ImagesCode;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store/get_payment_code")
public class GetPaymentCode extends BaseAsyPost<ImagesCode> {

    public int store_id;
    public int type;

    public GetPaymentCode(AsyCallBack<ImagesCode> back) {
       super(back);
    }

    @Override
    protected ImagesCode parser(JSONObject o) throws Exception {
        // The inherited parser runs before mapping. If mapping then throws, the stack trace is
        // printed and null is returned instead of the exception.
        super.parser(o);
        try {
            return JsonUtil.parseJsonToBean(o.toString(),ImagesCode.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
