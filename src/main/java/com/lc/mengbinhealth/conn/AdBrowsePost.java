/*
 * Sends adv_id to the index/adBrowseInc path named by @HttpInlet and, after the base parser has
 * run, turns the whole JSON response into a BaseModle with Gson. A Gson failure propagates out of
 * parser, because nothing here catches it.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("index/adBrowseInc")
public class AdBrowsePost extends BaseAsyPost<BaseModle> {
    public String adv_id;

    public AdBrowsePost(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return new Gson().fromJson(jsonObject.toString(), BaseModle.class);
    }
}
