/*
 * Posts to integral/classify and maps the whole reply onto PointClassfyModel with a new Gson
 * instance. parser does not call the base parser. Gson errors are not caught; they leave the
 * method.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.PointClassfyModel;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFinish;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/classify")
@HttpFinish(true)
public class PointClassfyPost extends BaseAsyPost<PointClassfyModel> {
    public PointClassfyPost(AsyCallBack<PointClassfyModel> callBack) {
        super(callBack);
    }

    @Override
    protected PointClassfyModel parser(JSONObject object) throws Exception {
        Gson gson = new Gson();
        return gson.fromJson(object.toString(),PointClassfyModel.class);
    }
}
