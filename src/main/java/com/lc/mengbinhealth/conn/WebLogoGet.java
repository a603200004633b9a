/*
 * Fetches the site logo. parser returns code and, when code is 0 and a "data" object exists, the
 * logo string.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 获取网站logo
 */
@HttpInlet("share/brand_image")
public class WebLogoGet extends BaseAsyPost<WebLogoGet.Info> {

    public WebLogoGet(AsyCallBack<WebLogoGet.Info> back) {
        super(back);
    }


    @Override
    protected WebLogoGet.Info parser(JSONObject o) throws Exception {
        super.parser(o);
        WebLogoGet.Info info = new WebLogoGet.Info();
        info.code = o.optInt("code");
        if (info.code == 0) {
            JSONObject data = o.optJSONObject("data");
            if (data != null) {
                // The logo is kept in the message field. With any other code, or without "data",
                // message stays null.
                info.message = data.optString("logo");
            }

        }
        return info;
    }

    public class Info {
        public int code;
        public String message;
    }
}
