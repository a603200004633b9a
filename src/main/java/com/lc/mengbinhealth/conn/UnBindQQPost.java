/*
 * Request for the QQ unbinding inlet. After the base parser runs, the whole response is mapped
 * with Gson onto BaseModle, keeping only the fields that class declares.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("applet_my/unbindQQ")
public class UnBindQQPost extends BaseAsyPost<BaseModle> {

    public UnBindQQPost(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject o) throws Exception {
        super.parser(o);
        return  new Gson().fromJson(o.toString(),BaseModle.class);
    }
}
