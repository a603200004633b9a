/*
 * Submits a form request to change the bound phone number and maps the JSON response onto the
 * shared Info bean. The phone and code fields carry the new number and its verification code.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 *修改绑定手机
 */
@HttpInlet("setting/update_phone")
public class ModifyBindPhonePost extends BaseAsyPostForm<Info> {
    public String phone;
    public String code;
    public String type;
    public ModifyBindPhonePost(AsyCallBack<Info> back) {
        super(back);
        // The type field defaults to an empty string rather than null.
        type = "";
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);

        Info info = null;
        try {
            // A mapping failure is printed and turned into a null result.
            info = JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return info;
    }

}
