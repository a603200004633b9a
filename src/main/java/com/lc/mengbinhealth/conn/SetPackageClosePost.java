/*
 * Posts the package-close setting and returns the reply's code as a string, with the message put
 * in the inherited TOAST field.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("index/setPackageClose")
public class SetPackageClosePost extends BaseAsyPost<String> {

    public SetPackageClosePost(AsyCallBack<String> callBack) {
        super(callBack);
    }

    @Override
    protected String parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        String info = null;
        try {
            TOAST = jsonObject.optString("message");
            // code is read with optString, so 0 comes back as "0" and a missing code as an empty
            // string. Callers therefore have to compare it as text.
            info = jsonObject.optString("code");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return info;
    }
}
