/*
 * Sends a subscribe-or-not request for one project, with the action chosen by type, and reads the
 * reply into BaseModle with Gson.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.conn.base.BaseAsyPostMB;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("object_manage/subscribeOrNotObject")
public class ObjectSubscribePost extends BaseAsyPostMB<BaseModle> {

    public String object_id;
    /**
     * Has no default, so it is null until the caller sets it.
     */
    public String type;


    public ObjectSubscribePost(AsyCallBack<BaseModle> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected BaseModle parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Gson gson = new Gson();
        // Only the fields that BaseModle declares are filled from the reply.
        return gson.fromJson(jsonObject.toString(), BaseModle.class);
    }
}
