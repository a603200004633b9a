/*
 * Sends an appointment form to hr_manage/appoint and, after the base parser has seen the reply,
 * maps the whole JSON object onto BaseModle with Gson.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.conn.base.BaseAsyPostMB;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("hr_manage/appoint")
public class HrAppointPost extends BaseAsyPostMB<BaseModle> {

    //真实姓名
    public String name;
    //手机号
    public String phone;
    //城市id
    public String city_id = BaseApplication.BasePreferences.readCityId();
    public String type;
    //城市名称
    public String city_name;
    //地址
    public String address;
    //资质文件
    public String qualification_file;
    public String multiple_file;


    public HrAppointPost(AsyCallBack<BaseModle> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected BaseModle parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // The reply is turned back into text so Gson can bind it by field name; keys that
        // BaseModle lacks are ignored.
        return new Gson().fromJson(jsonObject.toString(), BaseModle.class);
    }
}
