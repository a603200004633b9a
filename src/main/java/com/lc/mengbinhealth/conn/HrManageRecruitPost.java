/*
 * Posts name, phone, num and type to hr_manage/recruit and, after the base parser runs, converts
 * the whole reply into a BaseModle with Gson.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.conn.base.BaseAsyPostMB;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("hr_manage/recruit")
public class HrManageRecruitPost extends BaseAsyPostMB<BaseModle> {

    public String name;
    //手机号
    public String phone;
    public String num;
    public String type;

    @Override
    protected BaseModle parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // Serialises the JSONObject back to a string for Gson, and creates a new Gson for each
        // reply.
        return new Gson().fromJson(jsonObject.toString(), BaseModle.class);
    }

    public HrManageRecruitPost(AsyCallBack<BaseModle> asyCallBack) {
        super(asyCallBack);
    }
}
