/*
 * Reads the member profile from my/info into the nested Info and returns it whatever the code.
 * Callers must check code before trusting the fields.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("my/info")
public class GetInfomationPost extends BaseAsyPost<GetInfomationPost.Info> {

    public GetInfomationPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.code = jsonObject.optInt("code");
        JSONObject result = jsonObject.optJSONObject("result");
        // When code is non-zero or result is missing, every string field stays null. When result
        // exists but a key is absent, optString fills in "" instead.
        if (info.code == 0) {
            if (result != null) {
                info.username = result.optString("username");
                info.avatar = result.optString("avatar");
                info.nickname = result.optString("nickname");
                info.sex = result.optString("sex");
                info.real_name = result.optString("real_name");
                info.birthday = result.optString("birthday");
            }
        }
        return info;
    }

    /**
     * A non-static inner class, so instances need an enclosing GetInfomationPost, which parser
     * supplies.
     */
    public class Info {
        public int code;

        public String username;
        public String nickname;
        public String avatar;
        public String sex;
        public String real_name;
        public String birthday;
    }

}
