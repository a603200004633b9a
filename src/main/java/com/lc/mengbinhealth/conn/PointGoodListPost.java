/*
 * Posts to integral/goods and maps the whole reply onto PointGoodListModel with Gson, after the
 * base parser has seen it; Gson exceptions propagate from parser. type defaults to "0", page to 1,
 * and integral_classify_id starts null.
 */
package com.lc.mengbinhealth.conn;

import com.google.gson.Gson;
import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.PointGoodListModel;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/goods")
public class PointGoodListPost extends BaseAsyPost<PointGoodListModel> {
    public String type = "0";
    public String integral_classify_id;
    public int page = 1;
    public PointGoodListPost(AsyCallBack<PointGoodListModel> callBack) {
        super(callBack);
    }

    @Override
    protected PointGoodListModel parser(JSONObject object) throws Exception {
        super.parser(object);

        Gson gson = new Gson();
        return gson.fromJson(object.toString(),PointGoodListModel.class);
    }
}
