/*
 * Form POST that changes the login password from old_password to password. The reply is mapped
 * onto the shared Info entity, and any mapping error is printed and turned into a null result.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("setting/update_password")
public class UpdataLoginPswPost extends BaseAsyPostForm<Info> {

    public String old_password;
    public String password;


    public UpdataLoginPswPost(AsyCallBack<Info> back) {
        super(back);
    }


    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = null;
        try {
            info = JsonUtil.parseJsonToBean(o.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }
}
