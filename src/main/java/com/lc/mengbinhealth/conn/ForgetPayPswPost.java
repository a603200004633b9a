/*
 * Holds phone and pay_password for the setting/forget_pay_password route and turns the full reply
 * into Info with JsonUtil. The code check is left to the caller.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("setting/forget_pay_password")
public class ForgetPayPswPost extends BaseAsyPostForm<Info> {
    public String pay_password;
    public String phone;

    public ForgetPayPswPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info;
        // Errors while mapping are printed and swallowed, and the method then returns null rather
        // than throwing.
        try {
            info = JsonUtil.parseJsonToBean(object.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            info = null;
        }
        return info;
    }

}
