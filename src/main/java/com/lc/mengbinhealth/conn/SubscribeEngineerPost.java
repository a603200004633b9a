/*
 * Request for the engineer follow inlet. Its parser turns the whole response into a generic
 * BaseModle with Gson, so only the fields BaseModle declares are kept.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.conn.base.BaseAsyPostMB;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 关注技师
 */
@HttpInlet("engineer_manage/subscribeOrNotEngineer")
public class SubscribeEngineerPost extends BaseAsyPostMB<BaseModle> {

    public String store_engineer_id;
    public String type;


    public SubscribeEngineerPost(AsyCallBack<BaseModle> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected BaseModle parser(JSONObject o) throws Exception {
        super.parser(o);
        return new Gson().fromJson(o.toString(), BaseModle.class);
    }
}
