/*
 * Fetches a page of group-buy goods and turns the reply into a GoodsInfo with paging numbers and
 * goods packed into rows of two. parser returns null on a non-zero code. It returns an empty
 * GoodsInfo when result or its data array is absent or empty.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.entity.GoodsInfo;
import com.lc.mengbinhealth.recycler.item.GoodsItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("group/index")
public class CollageGoodListGet extends BaseAsyPostForm<GoodsInfo> {

    /**
     * Filter values default to empty strings and page starts at 1; parser does not read them.
     */
    public String is_best = "";
    public String group_classify_id = "";

    public int page = 1;

    public CollageGoodListGet(AsyCallBack<GoodsInfo> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected GoodsInfo parser(JSONObject object) throws Exception {
        super.parser(object);
        GoodsInfo info = new GoodsInfo();
        if (object.optInt("code") == 0) {
            JSONObject result = object.optJSONObject("result");
            if (result != null) {
                // Paging numbers become 0 when the keys are missing.
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray array = result.optJSONArray("data");
                // An empty data array is skipped, so list stays empty rather than holding one
                // empty row.
                if (array != null && array.length() > 0) {
                    GoodsItem gs = new GoodsItem();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.optJSONObject(i);
                        GoodItem g = new GoodItem();
                        g.id = item.optString("goods_id");
                        g.group_num = item.optString("group_num");
                        g.title = item.optString("goods_name");
                        g.shop_price = item.optString("shop_price");
                        // On this item the group price goes into cut_price, not group_price.
                        g.cut_price = item.optString("group_price");
                        g.thumb_img = item.optString("file");
                        // This uses the same two-per-row packing as the details request, so three
                        // goods give rows [a,b] and [c].
                        if (gs.list.size() == 2) {
                            info.list.add(gs);
                            gs = new GoodsItem();
                            gs.list.add(g);
                        } else {
                            gs.list.add(g);
                        }
                        if (i == (array.length() - 1) && !info.list.contains(gs)) {
                            info.list.add(gs);
                        }
                    }
                }
            }

        } else {
            return null;
        }

        return info;
    }
}
