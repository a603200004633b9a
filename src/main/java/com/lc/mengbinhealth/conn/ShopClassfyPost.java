/*
 * Flattens the store category response into a list of row items of different kinds for a
 * multi-type list. An all-goods row comes first. Each category then becomes either a single row
 * when it has no children, or a header row followed by rows of at most two children each. store_id
 * must be assigned before the response is parsed, because it is copied into every row and child,
 * and each child also keeps a reference to its header row.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.entity.ShopClassfyInfo;
import com.lc.mengbinhealth.recycler.item.ShopAllGoodItem;
import com.lc.mengbinhealth.recycler.item.ShopClassfyOneItem;
import com.lc.mengbinhealth.recycler.item.ShopClassfySingleItem;
import com.lc.mengbinhealth.recycler.item.ShopClassfyTwoItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFinish;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

//商品分类
@HttpFinish(true)
@HttpInlet("store/classify_list")

public class ShopClassfyPost extends BaseAsyPost<ShopClassfyInfo> {
    public String store_id;//商店id
    public ShopClassfyPost(AsyCallBack<ShopClassfyInfo> callBack) {
        super(callBack);
    }

    @Override
    protected ShopClassfyInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        ShopClassfyInfo classifyInfo = new ShopClassfyInfo();
        // The message goes to both the inherited TOAST field and the returned info, even when code
        // is nonzero.
        ShopClassfyPost.this.TOAST = classifyInfo.message = o.optString("message");
        classifyInfo.code = o.optInt("code");
        // A nonzero code returns the info with an empty list.
        if (classifyInfo.code == 0) {
            //先把全部商品存储
            ShopAllGoodItem allItem = new ShopAllGoodItem();
            allItem.store_id=store_id;
            classifyInfo.list.add(allItem);
            JSONArray result = o.optJSONArray("result");
            if (result!=null&&result.length()>0){
                for (int i = 0; i < result.length(); i++) {
                    JSONObject jsonObject = result.optJSONObject(i);
                    JSONArray subset = jsonObject.optJSONArray("subset");
                    // A missing or empty subset produces one single row with no header and no
                    // child rows.
                    if (subset==null||subset.length()==0){
                        ShopClassfySingleItem singleItem = new ShopClassfySingleItem();
                        singleItem.store_id=store_id;
                        singleItem.classify_id=jsonObject.optString("store_goods_classify_id");
                        singleItem.title=jsonObject.optString("title");
                        classifyInfo.list.add(singleItem);
                    }else{
                        ShopClassfyOneItem oneItem = new ShopClassfyOneItem();
                        oneItem.classify_id=jsonObject.optString("store_goods_classify_id");
                        oneItem.store_id=store_id;
                        oneItem.title=jsonObject.optString("title");
                        classifyInfo.list.add(oneItem);
                        // twoItem is the row currently being filled; a fresh one starts for each
                        // category with children.
                        ShopClassfyTwoItem twoItem = new ShopClassfyTwoItem();
                        for (int j = 0; j < subset.length(); j++) {
                            JSONObject o1 = subset.optJSONObject(j);
                            ShopClassfyTwoItem.Child child = new ShopClassfyTwoItem.Child();
                            child.store_id=store_id;
                            // Each child points back to the header item of its category.
                            child.titleItem=oneItem;
                            child.id=o1.optString("store_goods_classify_id");
                            child.title=o1.optString("title");
                            // A full row of two is appended to the list before this child starts a
                            // new row, so rows never hold more than two children.
                            if (twoItem.list.size()==2){
                                classifyInfo.list.add(twoItem);
                                twoItem=new ShopClassfyTwoItem();
                                twoItem.list.add(child);
                            }else{
                                twoItem.list.add(child);
                            }
                            // The last child appends whatever row is still open, so an odd
                            // trailing child is kept: children a, b, c give rows [a, b] and [c],
                            // while a, b give the single row [a, b].
                            if (j==subset.length()-1){
                                classifyInfo.list.add(twoItem);
                            }
                        }
                    }
                }
            }
        }
        return classifyInfo;
    }
}
