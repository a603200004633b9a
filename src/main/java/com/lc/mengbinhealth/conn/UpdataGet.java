/*
 * Checks the app version. parser reads "code" and, when a "result" object exists, also the version
 * number, display version, force flag, image and url.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyGet;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;


@HttpInlet("share/version_number")
public class UpdataGet extends BaseAsyGet<UpdataGet.Info> {
    public String app_client;//C端：app_user1 M端：app_merchant1
    /**
     * String.valueOf(1) gives "1", so requests default to the production value named in the
     * comment.
     */
    public String is_prod = String.valueOf(1);//1：正式环境 0：测试环境

    public UpdataGet(AsyCallBack<Info> back) {
        super(back);
    }


    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");
        JSONObject obj = o.optJSONObject("result");
        // Without a "result" object, every Info field except code keeps its default of 0, null or
        // false.
        if (obj != null) {
            info.result = obj.optInt("version_number");
            info.show_version_number = obj.optString("show_version_number");
            // optBoolean returns false when "force" is missing, so an update counts as optional
            // unless the server says otherwise.
            info.isforce = obj.optBoolean("force");
            info.img = obj.optString("img");
            info.url = obj.optString("url");
        }
        return info;
    }

    public class Info {
        public int code;
        public int result;
        public String show_version_number;
        public boolean isforce;
        public String img;
        public String url;
    }
}
