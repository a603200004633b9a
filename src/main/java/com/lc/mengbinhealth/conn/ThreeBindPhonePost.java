/*
 * POST to the applet_my/info inlet carrying identity and phone details, which reads back account
 * ids. parser copies message, code, openid, unionId and member_id into a fresh Info. Missing
 * strings become "".
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("applet_my/info")
public class ThreeBindPhonePost extends BaseAsyPost<ThreeBindPhonePost.Info> {

    public ThreeBindPhonePost(AsyCallBack<ThreeBindPhonePost.Info> back) {
        super(back);
    }

    public String real_name;
    public String id_card_number = "";
    public String phone = "";
    public String code = "";
    public String unionId = "";
    public String birthday;
    public String type;

    @Override
    protected ThreeBindPhonePost.Info parser(JSONObject o) throws Exception {
        super.parser(o);
        ThreeBindPhonePost.Info info = new ThreeBindPhonePost.Info();

        // The chained assignment puts the same message into the inherited TOAST field and into
        // info.
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        info.openid = o.optString("openid");
        info.unionId = o.optString("unionId");
        info.member_id = o.optString("member_id");


        return info;
    }

    public class Info {
        public int code;
        public String message;
        public String openid;
        public String unionId;
        public String member_id;

    }
}
