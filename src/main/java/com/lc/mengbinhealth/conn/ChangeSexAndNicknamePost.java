/*
 * Updates several profile fields in one request and maps the JSON reply onto the shared Info
 * entity.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("my/other")
public class ChangeSexAndNicknamePost extends BaseAsyPostForm<Info> {

    /**
     * Profile values sent with the request: other, birthday, real name, sex and nickname.
     */
    public String other;
    public String birthday;
    public String real_name;
    public String sex;
    public String nickname;

    public ChangeSexAndNicknamePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // A mapping failure is printed and swallowed, so parser then returns null rather than an
        // Info.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
