/*
 * Binds a WeChat account. parser copies message, code, openid and unionId from the top level, and
 * member details from an optional "member" object.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("applet_my/binding_wechat")
public class WXBindPhonePost extends BaseAsyPostForm<WXBindPhonePost.Info> {
    public String open_id;
    public String wechat_open_id;

    public WXBindPhonePost(AsyCallBack<WXBindPhonePost.Info> back) {
        super(back);
    }

    @Override
    protected WXBindPhonePost.Info parser(JSONObject o) throws Exception {
        super.parser(o);
        WXBindPhonePost.Info info = new WXBindPhonePost.Info();
        // The same message goes into the inherited TOAST field and into info.
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        info.openid = o.optString("openid");
        info.unionId = o.optString("unionId");
        JSONObject obj = o.optJSONObject("member");
        // Without a "member" object, member_id, phone, avatar and nickname stay null rather than
        // "".
        if (obj != null) {
            info.member_id = obj.optString("member_id");
            info.phone = obj.optString("phone");
            info.avatar = obj.optString("avatar");
            info.nickname = obj.optString("nickname");
        }


        return info;
    }

    public class Info {
        public int code;
        public String message;
        public String openid;
        public String unionId;
        public String member_id;
        public String phone;
        public String avatar;
        public String nickname;
    }
}
