/*
 * Asks "login_cart/number" for the cart item count of a visitor who is not logged in. The visitor
 * is identified by a stored UUID, and the count comes back in Info.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("login_cart/number")
public class NoLoginCarNumberPost extends BaseAsyPostForm<NoLoginCarNumberPost.Info> {

    /**
     * Read from preferences when the request is constructed.
     */
    public String identification = BaseApplication.BasePreferences.readUUID();

    public NoLoginCarNumberPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {

        super.parser(jsonObject);
        Info info = new Info();
        info.code = jsonObject.optInt("code");
        // Info is returned on every path. When the code is non-zero, number stays 0, so callers
        // should check code before trusting the count.
        if (info.code == 0) {
            info.number = jsonObject.optInt("result");
        }
        return info;
    }

    public class Info {
        public int code;
        public String message;
        public int number;

    }
}
