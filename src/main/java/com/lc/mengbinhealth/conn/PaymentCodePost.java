/*
 * Posts to my/payment_code and reads code, number and usable_money from the top level of the reply
 * into the nested Info holder. Only code 0 produces a result; any other code returns null.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("my/payment_code")
public class PaymentCodePost extends BaseAsyPost<PaymentCodePost.Info> {
    public PaymentCodePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        if (info.code == 0) {
            // Both values are trimmed; a missing key yields an empty string, because optString
            // without a default returns "" rather than null.
            info.number = object.optString("number").trim();
            info.usable_money = object.optString("usable_money").trim();
            return info;
        }
        return null;
    }

    public class Info {
        public String message;
        public int code;
        public String number;
        public String usable_money;
    }
}
