/*
 * Parses the store category response into a flat list of top-level categories for a selectable
 * category view. A synthetic all-goods entry with id "0" is placed first and marked chosen. It is
 * followed by one entry per element of "result", each carrying its "subset" children with only the
 * first child marked chosen. The inherited TOAST field gets the response message whatever the
 * code, and the list holds only the synthetic entry when "result" is missing or empty.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.recycler.item.ShopStyleItem;
import com.lc.mengbinhealth.recycler.item.ShopStyleSmallItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFinish;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//分类相关商品
@HttpFinish(true)
@HttpInlet("store/classify_list")
public class ShopClassfyGoodPost extends BaseAsyPost<ShopClassfyGoodPost.Info> {

    public String store_id;
    public ShopClassfyGoodPost(AsyCallBack<ShopClassfyGoodPost.Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        // Any nonzero code returns an Info with message and code set but an empty list.
        if (info.code==0){
            //先存储全部商品
            ShopStyleItem allItem = new ShopStyleItem();
            // Id "0" marks the synthetic all-goods entry, and it is the only top-level entry
            // created as chosen.
            allItem.classify_id="0";
            allItem.title="全部商品";
            allItem.isChoose=true;
            info.list.add(allItem);
            JSONArray result = o.optJSONArray("result");
            if (result!=null&&result.length()>0){
                for (int i = 0; i < result.length(); i++) {
                    JSONObject jsonObject = result.optJSONObject(i);
                    JSONArray subset = jsonObject.optJSONArray("subset");
                    ShopStyleItem item = new ShopStyleItem();
                    item.classify_id=jsonObject.optString("store_goods_classify_id");
                    item.title=jsonObject.optString("title");
                    // The null check sits in the loop condition, so a category without "subset"
                    // gets no children instead of failing.
                    for (int j = 0; subset != null && j < subset.length(); j++) {
                        JSONObject object = subset.optJSONObject(j);
                        ShopStyleSmallItem small = new ShopStyleSmallItem();
                        small.classify_id=object.optString("store_goods_classify_id");
                        small.title=object.optString("title");
                        small.parent_id=object.optString("parent_id");
                        // Only the first child of each category is marked chosen; three children
                        // give true, false, false.
                        small.isChoose=j==0;
                        item.list.add(small);
                    }
                    info.list.add(item);
                }
            }

        }
        return info;
    }

    /**
     * Holds the response message and code plus the parsed category list, which starts as an empty
     * list and is never null.
     */
    public class Info {
        public String message;
        public int code;
        public List<ShopStyleItem> list = new ArrayList<>();
    }
}
