/*
 * Starts a bargain for a goods item by posting the owner, goods and attribute fields. It returns
 * the reply's code and message, plus the new cut_activity_id when the code is 0.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.Serializable;

import org.json.JSONObject;

@HttpInlet("bargain/immediately")
public class CutNowPost extends BaseAsyPostForm<CutNowPost.Info> {
    /**
     * The uid is read from preferences once, when the request object is built. A uid saved later
     * is not picked up by this instance.
     */
    public String owner = BaseApplication.BasePreferences.readUid();
    public String attr = "";
    /**
     * The attribute fields start as empty strings rather than null, so callers without attributes
     * can leave them untouched.
     */
    public String goods_attr = "";
    public String products_id = "";
    public String goods_id;
    public String price;

    public CutNowPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        // The chained assignment stores the same message in the inherited TOAST field and in info.
        TOAST =  info.message = t.optString("message");
        info.code = t.optInt("code");
        if (info.code == 0){
            info.cut_activity_id = t.optString("cut_activity_id");
        }
        return info;
    }

    public class Info implements Serializable {
        public int code;
        public String message;
        public String cut_activity_id;
    }

}
