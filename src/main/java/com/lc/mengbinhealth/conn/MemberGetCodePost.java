/*
 * Sends a form request for an SMS verification code and maps the whole JSON response onto the
 * shared Info bean through JsonUtil. The public fields hold the request inputs.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 获取验证码
 */
@HttpInlet("sms/send")
public class MemberGetCodePost extends BaseAsyPostForm<Info> {
    public String wechat_open_id;
    public String qq_open_id;
    public String phone;

    public String
            type;
    public MemberGetCodePost(AsyCallBack<Info> back) {
        super(back);
        // Both open ids start as empty strings rather than null.
        wechat_open_id = "";
        qq_open_id = "";

    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);

        Info info = null;
        try {
            // A mapping failure is only printed, and the method then returns null.
            info = JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

}
