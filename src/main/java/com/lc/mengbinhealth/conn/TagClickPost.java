/*
 * Request for the goods tag-click log inlet. parser maps the response straight onto BaseModle with
 * Gson, without first calling super.parser as the other requests here do.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("goods/tagClickLog")
public class TagClickPost extends BaseAsyPost<BaseModle> {
    public String tag_bind_goods_id;

    public TagClickPost(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject o) throws Exception {
        return new Gson().fromJson(o.toString(), BaseModle.class);
    }
}
