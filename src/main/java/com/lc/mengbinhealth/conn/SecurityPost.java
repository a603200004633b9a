/*
 * Reads the account security settings and returns three state strings, for the password, the phone
 * and the pay password, together with the reply's code and message. The message is also put in
 * TOAST. The Info is returned even when code is non-zero, and in that case the state fields stay
 * null.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("setting/safety")
public class SecurityPost extends BaseAsyPost<SecurityPost.Info> {
    public SecurityPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        JSONObject object = jsonObject.optJSONObject("result");
        // A missing result on success also leaves the three states null. Keys that are absent
        // inside a present result become empty strings through optString.
        if (info.code == 0) {
            if (object != null) {
                info.password_state = object.optString("password_state");
                info.phone_state = object.optString("phone_state");
                info.pay_state = object.optString("pay_state");
            }
        }
        return info;
    }

    public class Info {
        public String password_state;
        public String phone_state;
        public String pay_state;
        public String message;
        public int code;
    }

}
