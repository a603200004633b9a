/*
 * Posts to merge_cart/combine with the stored UUID and maps the whole reply onto an Info bean
 * through JsonUtil.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("merge_cart/combine")
public class CombinePost extends BaseAsyPostForm<Info> {
    public String identification;

    public CombinePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
        // identification is read once, when the request object is built, so a UUID saved later is
        // not picked up by this instance.
        identification= BaseApplication.BasePreferences.readUUID();
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // Conversion errors are printed and yield null.
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
