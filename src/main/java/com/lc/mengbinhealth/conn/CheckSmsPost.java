/*
 * Asks the server whether an SMS code is still valid for a phone number and maps the reply onto
 * Info.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 验证短信是否有效
 */

@HttpInlet("sms/checkCodeInvalid")
public class CheckSmsPost extends BaseAsyPostForm<Info> {
    /**
     * The phone number, the code received, and a type value passed as it stands.
     */
    public String phone;
    public String code;
    public String type;

    public CheckSmsPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // On failure the exception is printed and null is returned instead of being rethrown.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
