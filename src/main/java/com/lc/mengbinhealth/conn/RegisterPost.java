/*
 * Registers an account by phone and code, with optional identity fields, and collects the result
 * in one Info object per request instance. parserHeaders writes the "token" header into that
 * object and parser fills code, message and the member fields from "data". Both write to the same
 * instance, so the returned Info carries the header token as well as the body values.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import okhttp3.Headers;

import org.json.JSONObject;

@HttpInlet("register/tel")
public class RegisterPost extends BaseAsyPostForm<RegisterPost.Info> {


    public String phone;
    public String code;
    public String password;
    public String superior = "";
    /**
     * Defaults to "1", and superior defaults to an empty string; the remaining fields are null
     * until set.
     */
    public String dev_type = "1";

    public String real_name;
    public String id_card_number;
    public String birthday;


    public RegisterPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }


    /**
     * Created once per request object and shared by parserHeaders and parser; reusing the request
     * reuses this Info and any values left in it.
     */
    Info info = new Info();

    @Override
    public void parserHeaders(Headers headers) {

        // OkHttp's Headers.get returns null when the header is absent, which leaves token null.
        info.token = headers.get("token");

    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        info.code = t.optInt("code");
        String message = t.optString("message");
        info.message = message;
        // TOAST gets the message whether or not the code is 0.
        TOAST = message;

        JSONObject jsonObject = t.optJSONObject("data");

        // Avatar, member id and nickname are filled only when the code is 0 and "data" is an
        // object.
        if (info.code == 0) {
            if (jsonObject != null) {
                info.avatar = jsonObject.optString("avatar");
                info.member_id = jsonObject.optString("member_id");
                info.nickname = jsonObject.optString("nickname");
            }
        }
        // Unlike the other parsers, this one returns the Info even for a non-zero code, so callers
        // must check code.
        return info;
    }


    public class Info {

        public String message;
        public int code;
        public String token;

        public String avatar;
        public String nickname;
        public String member_id;



    }
}
