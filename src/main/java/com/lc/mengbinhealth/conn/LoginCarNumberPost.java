/*
 * Asks for the logged-in user's cart item count. parser always returns an Info holding message and
 * code, and takes the count from result only when code is 0.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 登陆购物车数量
 */
@HttpInlet("cart/number")
public class LoginCarNumberPost extends BaseAsyPost<LoginCarNumberPost.Info> {
    public LoginCarNumberPost(AsyCallBack<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);

        Info info = new Info();
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        if (info.code == 0) {
            info.number = jsonObject.optInt("result");
        }
        return info;
    }


    /**
     * number is 0 both for an empty cart and for a failed reply, so only code tells them apart.
     */
    public class Info {
        public int code, number;
        public String message;
    }
}
