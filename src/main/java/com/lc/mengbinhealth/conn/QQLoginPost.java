/*
 * Handles QQ login by reading a token from the reply headers and the rest from the JSON body.
 * parserHeaders stores the "token" header in app preferences. parser maps the body onto Info with
 * Gson, then builds merchant data by hand from the "merchant" object. member_id is taken from
 * stored preferences when the object is built.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.conn.base.BaseAsyPostMB;
import com.lc.mengbinhealth.entity.MerChantData;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFiltration;
import com.fenrilio.helper.http.note.HttpInlet;

import okhttp3.Headers;

import org.json.JSONObject;

/**
 * 描述：QQ登录接口
 */
@HttpInlet("qq_auth/login")
@HttpFiltration({})
public class QQLoginPost extends BaseAsyPostMB<QQLoginPost.Info> {

    public String qq_union_id;
    public String openid;
    public String access_token;
    // Read once when the request object is constructed, so a member id saved later does not reach
    // this instance.
    public String member_id = BaseApplication.BasePreferences.readMemberId();
    public String superior;
    public String dev_type = "1";
    public String type = "0";

    public QQLoginPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected void parserHeaders(Headers headers) {
        // OkHttp's Headers.get returns null when the header is absent, and that null is what gets
        // passed to saveToken.
        BaseApplication.BasePreferences.saveToken(headers.get("token"));
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);

        // Gson fills code, message, info, member and token by key name; merChantData matches no
        // key in the reply, so it stays null here.
        Info info = new Gson().fromJson(t.toString(), Info.class);

        JSONObject merchant = t.optJSONObject("merchant");
        if (merchant != null){
            // Merchant data is built only when "merchant" exists and its code is exactly 1; the
            // has check keeps getInt from throwing on a missing key.
            if (merchant.has("code") && merchant.getInt("code") == 1){
                info.merChantData = new MerChantData();
                JSONObject msg = merchant.optJSONObject("message");
                // getInt and getString throw JSONException on missing keys, and that exception
                // leaves parser uncaught.
                info.merChantData.setStore_id(msg.getInt("store_id"));
                info.merChantData.setType(msg.getInt("type"));
                info.merChantData.setStore_name(msg.getString("store_name"));
            }
        }



        return info;
    }

    public class Info {
        public int code;
        public String message;
        public InfoBean info;
        public Member member;
        public String token;
        public MerChantData merChantData;

        public class InfoBean {

            public String distribution_id;
            public String audit_status;
        }

        public class Member {

            public String member_id;
            public String phone;
            public String micro_open_id;
            public String nickname;
            public String avatar;
            public String status;
        }
    }
}
