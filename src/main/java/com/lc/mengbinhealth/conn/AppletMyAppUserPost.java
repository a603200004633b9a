/*
 * Sends phone_type_from and returns the reply's code as a string, with the reply's message placed
 * in TOAST.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("applet_my/app_user")
public class AppletMyAppUserPost extends BaseAsyPostForm<String> {
    public String phone_type_from = "Android";//登录选择：ios安卓

    public AppletMyAppUserPost(AsyCallBack<String> back) {
        super(back);
    }

    @Override
    protected String parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            // TOAST is set before the code is returned, so the message is kept whatever the code
            // is.
            TOAST = t.optString("message");
            // The code comes back as text, so 0 becomes "0", and an absent code gives an empty
            // string.
            return t.optString("code");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
