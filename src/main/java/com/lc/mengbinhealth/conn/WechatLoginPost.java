/*
 * Logs in with a WeChat identity and returns one Info holding the token from the response headers,
 * account fields from the body and optional merchant data. parserHeaders and parser both write
 * into the same Info field, which is created with the request object. Because of that, the token
 * ends up in the returned Info whichever of them runs first. superior is read from preferences
 * when the request is built.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.MerChantData;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import okhttp3.Headers;

import org.json.JSONObject;

@HttpInlet("applet_my/app_login")
public class WechatLoginPost extends BaseAsyPostForm<WechatLoginPost.Info> {
    public String open_id = "";
    public String unionId = "";
    /**
     * A field initializer runs once when the object is constructed, so a later change in
     * preferences does not affect an existing request.
     */
    public String superior = BaseApplication.BasePreferences.getDistributionId();//分销员id
    public String nickname = "";
    public String avatarUrl = "";
    public String dev_type = "1";
    public String type = "0";//0会员微信登录 1商家微信登录 2商城微信登录


    public WechatLoginPost(AsyCallBack<WechatLoginPost.Info> back) {
        super(back);

    }


    @Override
    public void parserHeaders(Headers headers) {
        info.token = headers.get("token");


    }

    /**
     * Shared by parserHeaders and parser. A request object reused for another login keeps any
     * earlier values that the new response does not overwrite.
     */
    Info info = new Info();

    @Override
    protected WechatLoginPost.Info parser(JSONObject o) throws Exception {
        super.parser(o);


        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        info.openid = o.optString("openid");
        info.unionId = o.optString("unionId");
        JSONObject obj = o.optJSONObject("member");
        if (obj != null) {
            info.member_id = obj.optString("member_id");
            info.phone = obj.optString("phone");
            info.avatar = obj.optString("avatar");
            info.nickname = obj.optString("nickname");
            info.in_state = obj.optString("in_state");//1:会员; 3:储值卡持卡人
        }

        JSONObject merchant = o.optJSONObject("merchant");
        // Merchant data is built only when the "merchant" object has a code of exactly 1;
        // otherwise merChantData stays null.
        if (merchant != null && merchant.has("code")) {
            int code = merchant.getInt("code");
            if (code == 1) {
                info.merChantData = new MerChantData();
                JSONObject message = merchant.optJSONObject("message");
                // getInt and getString throw when a key is missing, so an incomplete merchant
                // message makes parser throw instead of filling defaults.
                info.merChantData.setStore_id(message.getInt("store_id"));
                info.merChantData.setType(message.getInt("type"));
                info.merChantData.setStore_name(message.getString("store_name"));
            }

        }
        return info;
    }


    public class Info {
        public String token;
        public int code;
        public String openid;
        public String unionId;
        public String member_id;
        public String phone;
        public String avatar;
        public String nickname;
        public String message;
        public String in_state;
        public MerChantData merChantData;
    }


}
