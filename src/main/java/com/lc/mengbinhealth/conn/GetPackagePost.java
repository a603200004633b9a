/*
 * Returns the reply's code as text and copies message into TOAST. No other response field is read.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("index/get_package")
public class GetPackagePost extends BaseAsyPost<String> {

    public GetPackagePost(AsyCallBack<String> callBack) {
        super(callBack);
    }

    @Override
    protected String parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // optString gives "" when code is absent, so an empty string means there was no code. Null
        // comes only from the catch branch.
        String mInfo = "";
        try {
            TOAST = jsonObject.optString("message");
            mInfo = jsonObject.optString("code");
        } catch (Exception e) {
            e.printStackTrace();
            mInfo = null;
        }
        return mInfo;
    }
}
