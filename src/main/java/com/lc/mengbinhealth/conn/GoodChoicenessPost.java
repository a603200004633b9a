/*
 * Builds the curated goods page as up to two RecommendItem sections: popularity first, then
 * preference. Each section has a fixed title and subtitle and one GoodItem per server entry. A
 * section is added only when its array is non-empty, so the list holds zero, one or two sections.
 * A non-zero code gives null, while code 0 with no result gives an empty list.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.recycler.item.RecommendItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("goods/choiceness_list")
public class GoodChoicenessPost extends BaseAsyPost<List<RecommendItem>> {

    public GoodChoicenessPost(AsyCallBack<List<RecommendItem>> callBack) {
        super(callBack);
    }

    @Override
    protected List<RecommendItem> parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        List<RecommendItem> info = new ArrayList<>();
        // Set before the code check, so the server message is kept even when parser returns null.
        TOAST = jsonObject.optString("message");
        int code = jsonObject.optInt("code");
        if (code == 0) {
            JSONObject result = jsonObject.optJSONObject("result");
            if (result != null) {
//                1人气推荐 2特惠推荐
                JSONArray popularity = result.optJSONArray("popularity");
                // Example: 3 popularity entries and an empty preference array produce one section
                // holding 3 goods.
                if (popularity != null && popularity.length() > 0) {
                    RecommendItem item = new RecommendItem();
                    item.title = "人气推荐";
                    item.content = "大家都在买";
                    for (int i1 = 0; i1 < popularity.length(); i1++) {
                        JSONObject object = popularity.optJSONObject(i1);
                        GoodItem good1 = new GoodItem();
                        good1.title = object.optString("goods_name");
                        good1.shop_price = object.optString("shop_price");
                        good1.id = object.optString("goods_id");
                        // The server's file value becomes the thumbnail image.
                        good1.thumb_img = object.optString("file");
                        item.list.add(good1);
                    }
                    info.add(item);
                }
                JSONArray preference = result.optJSONArray("preference");
                // Uses the same field mapping as the popularity loop. A field added to one loop
                // must be added to the other as well.
                if (preference != null && preference.length() > 0) {
                    RecommendItem item = new RecommendItem();
                    item.title = "特惠推荐";
                    item.content = "超大折扣优惠";
                    for (int i1 = 0; i1 < preference.length(); i1++) {
                        JSONObject object = preference.optJSONObject(i1);
                        GoodItem good1 = new GoodItem();
                        good1.title = object.optString("goods_name");
                        good1.shop_price = object.optString("shop_price");
                        good1.id = object.optString("goods_id");
                        good1.thumb_img = object.optString("file");
                        item.list.add(good1);
                    }
                    info.add(item);
                }
            }
        } else {
            // Keeps a failed request (null) distinct from an empty result (empty list).
            return null;
        }
        return info;
    }
}
