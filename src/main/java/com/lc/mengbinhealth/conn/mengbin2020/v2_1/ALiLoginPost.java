/*
 * Posts an auth code and a user id to the ali_auth/app_login endpoint. It maps the full JSON reply
 * onto a BaseData bean, and yields null when mapping fails.
 */
package com.lc.mengbinhealth.conn.mengbin2020.v2_1;

import com.lc.mengbinhealth.conn.base.BaseAsyPostMB;
import com.lc.mengbinhealth.entity.BaseData;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("ali_auth/app_login")
public class ALiLoginPost extends BaseAsyPostMB<BaseData> {

    public String auth_code;
    public String user_id;

    public ALiLoginPost(AsyCallBack<BaseData> back) {
       super(back);
    }

    @Override
    protected BaseData parser(JSONObject o) throws Exception {
        // The base parser runs first, and only afterwards is the reply converted to a bean.
        super.parser(o);
        try {
            return JsonUtil.parseJsonToBean(o.toString(), BaseData.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
