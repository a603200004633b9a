/*
 * Sends the final order submission: address, payment channel, activity ids, points, packet,
 * coupon, invoice choice and per-store data. It reads back the order number, total price and order
 * id. parser always returns an Info, even on a non-zero code, so callers must check code. The
 * result fields are filled only when the code is 0 and a result object is present. fieldKey
 * replaces each field's name with its index and logs the original name.
 */
package com.lc.mengbinhealth.conn;

import android.util.Log;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("order/confirm")
public class ConfirmOrderPost extends BaseAsyPostForm<ConfirmOrderPost.Info> {
    //地址id
    public String member_address_id = "";
    //支付方式
    public String pay_channel = "";
    public String order_type = "";
    public String cut_activity_id = "";
    //group
    public String group_activity_id = "";
    //积分
    public String used_integral = "0";
    //红包id
    public String member_packet_id = "";
    //优惠券id
    public String member_platform_coupon_id = "";
    //发票
    public String invoice_attr = "1";
    public String id_set = "";
    /**
     * Per-store data for the submission, kept as a JSON array that callers fill before sending.
     */
    public JSONArray store_set = new JSONArray();
    public String origin_type = "1";

    public ConfirmOrderPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.message = object.optString("message");
        info.code = object.optInt("code");
        // On failure only code and message are set; the order fields stay null.
        if (info.code == 0) {
            JSONObject result = object.optJSONObject("result");
            if (result != null) {
                info.order_number = result.optString("order_number");
                info.total_price = result.optString("total_price");
                info.order_id = result.optString("order_id");
            }
        }
        return info;
    }

    @Override
    protected String fieldKey(String key, int keyIndex) {
        Log.e("fieldKey: ", key);
        return keyIndex + "";
    }


    public class Info {
        public int code;
        public String message;

        public String order_number;
        public String total_price;

        public String order_id;
    }
}
