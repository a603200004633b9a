/*
 * Turns the store's hot category list into MultipleView entries, each holding a numeric id and a
 * title, wrapped in Info. Code 0 yields an Info, with an empty list when "result" is absent, and
 * any other code yields null. The parser leaves the message and code fields of Info unset.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.MultipleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//获取商铺热卖类目
@HttpInlet("store/hot_classify_list")
public class ShopHotClassfyPost extends BaseAsyPostForm<ShopHotClassfyPost.Info> {
    public String store_id;

    public ShopHotClassfyPost(AsyCallBack<ShopHotClassfyPost.Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info classifyInfo = new Info();
        int code = o.optInt("code");
        if (code == 0) {
            JSONArray result = o.optJSONArray("result");
            if (result != null) {
                for (int i = 0; i < result.length(); i++) {
                    JSONObject jsonObject = result.optJSONObject(i);
                    MultipleView multipleView = new MultipleView();
                    // optInt returns 0 when the id is missing or cannot be read as a number.
                    multipleView.id = jsonObject.optInt("store_goods_classify_id");
                    multipleView.name = jsonObject.optString("title");
                    classifyInfo.list.add(multipleView);
                }
            }
            return classifyInfo;
        }
        return null;
    }

    public class Info {
        //基本属性
        public String message;
        public int code;
        public List<MultipleView> list = new ArrayList<>();
    }
}
