/*
 * Loads the "my/index" data with a GET request and converts it into MineModle only when the server
 * reports success.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.conn.base.BaseAsyGet;
import com.lc.mengbinhealth.entity.MineModle;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("my/index")
public class MyPost extends BaseAsyGet<MineModle> {

    /**
     * Read from stored preferences once, when the request object is built, so a later login change
     * is not seen by this instance.
     */
    public String member_id = BaseApplication.BasePreferences.readUid();

    public MyPost(AsyCallBack<MineModle> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected MineModle parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // optInt returns 0 when "code" is missing, which counts as success here; any other code
        // yields null.
        int code = jsonObject.optInt("code");
        if (code == 0) {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), MineModle.class);
        }
        return null;
    }
}
