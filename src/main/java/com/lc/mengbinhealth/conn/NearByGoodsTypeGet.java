/*
 * Builds the category filter for the nearby list: a fixed "all categories" entry first, then one
 * entry per server category, all returned in a GoodsTypeGet.Info. Positions run from 0 upward, so
 * each entry's position equals its index in the list.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.MultipleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 附近列表的分类
 */
@HttpInlet("store/platform_classify")
public class NearByGoodsTypeGet extends BaseAsyPost<GoodsTypeGet.Info> {

    public NearByGoodsTypeGet(AsyCallBack<GoodsTypeGet.Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected GoodsTypeGet.Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        GoodsTypeGet.Info info = new GoodsTypeGet.Info();
        int code = jsonObject.optInt("code");
        if (code == 0) {
            // Synthetic first entry: id -1 marks "all", and it starts selected so the unfiltered
            // list is the default choice.
            MultipleView view1 = new MultipleView();
            view1.id = -1;
            view1.isSelect = true;
            view1.position = 0;
            view1.name = "全部分类";
            info.multipleViews.add(view1);
            JSONArray array = jsonObject.optJSONArray("result");
            if (array != null) {
                // Server entries are shifted by one. With three categories the list holds four
                // views, at positions 0, 1, 2 and 3.
                for (int i = 0; i < array.length(); i++) {
                    MultipleView view = new MultipleView();
                    JSONObject object = array.optJSONObject(i);
                    view.position = i + 1;
                    view.id = object.optInt("store_classify_id");
                    view.name = object.optString("title");
                    info.multipleViews.add(view);
                }
            }
            return info;
        }
        // A non-zero code gives null. A success reply with no "result" array still returns the
        // single "all" entry.
        return null;
    }
}
