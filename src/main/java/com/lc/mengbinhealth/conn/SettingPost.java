/*
 * Loads the profile summary for the settings screen: avatar, nickname and username, plus code and
 * message, with the message also put in TOAST. The Info is returned whatever the code. On a
 * non-zero code or a missing result, the three profile fields stay null.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * des: 我的,设置
 */
@HttpInlet("setting/index")
public class SettingPost extends BaseAsyPost<SettingPost.Info> {
    public SettingPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        // result is fetched before the code check but is only read on success.
        JSONObject object = jsonObject.optJSONObject("result");
        if (info.code == 0) {
            if (object != null) {
                info.avatar = object.optString("avatar");
                info.nickname = object.optString("nickname");
                info.username = object.optString("username");
            }
        }
        return info;
    }

    public class Info {
        public String avatar;
        public int code;
        public String message;
        public String nickname;
        public String username;
    }
}
