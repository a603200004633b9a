/*
 * Binds a QQ account by unionid and turns the whole reply into a BaseModle with Gson.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 绑定qq
 */
@HttpInlet("applet_my/bindQQ")
public class BindQQPost extends BaseAsyPost<BaseModle> {
    public String unionid;//	string	是

    public BindQQPost(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject t) {
        Gson gson = new Gson();
        return gson.fromJson(t.toString(), BaseModle.class);
    }
}
