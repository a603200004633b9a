/*
 * Fetches after-sale records from order/orderAfterSaleList and flattens each record into three
 * adapter items: a shop header, the goods line and an AfterBottomItem that holds the status and
 * refund ids. The paging values total, per_page and current_page are copied from result alongside
 * the list. parser builds Info by hand with optString and optInt, so absent scalar keys become
 * empty strings or 0 instead of errors.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPost;
import com.lc.mengbinhealth.recycler.item.AfterBottomItem;
import com.lc.mengbinhealth.recycler.item.MyOrderGoodItem;
import com.lc.mengbinhealth.recycler.item.MyOrderShopItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("order/orderAfterSaleList")
public class AfterSalesPost extends BaseAsyPost<AfterSalesPost.Info> {

    public int page = 1;

    public AfterSalesPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        // Any code other than 0 returns null and drops the message. Code 0 returns Info even when
        // result or data is missing, with an empty list and zero paging values.
        if (info.code == 0) {

            JSONObject result = jsonObject.optJSONObject("result");
            if (result != null) {
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");

                JSONArray array = result.optJSONArray("data");
                if (array != null && array.length() > 0) {

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject optJSONObject = array.optJSONObject(i);

                        // A record with no order_goods_refund_store object still adds a shop item,
                        // just left unfilled, which keeps the three-item pattern intact.
                        JSONObject storeObject = optJSONObject.optJSONObject("order_goods_refund_store");

                        MyOrderShopItem storeItem = new MyOrderShopItem();
                        if (storeObject != null) {
                            storeItem.goods_style = storeObject.optString("goods_style");
                            storeItem.logo = storeObject.optString("logo");
                            storeItem.store_id = storeObject.optString("store_id");
                            storeItem.store_name = storeObject.optString("store_name");
                        }

                        MyOrderGoodItem goodItem = new MyOrderGoodItem();
                        goodItem.file = optJSONObject.optString("file");
                        goodItem.goods_name = optJSONObject.optString("goods_name");
                        goodItem.attr = optJSONObject.optString("attr");
                        goodItem.single_price = optJSONObject.optString("single_price");
                        goodItem.quantity = optJSONObject.optString("quantity");

                        AfterBottomItem bottomItem = new AfterBottomItem();
                        bottomItem.state = optJSONObject.optString("status");
                        // The goods item and the bottom item receive the same order_goods_id, both
                        // read from order_goods_refund_list, which also supplies
                        // order_goods_refund_id.
                        goodItem.order_goods_id = bottomItem.order_goods_id = optJSONObject.optJSONObject("order_goods_refund_list").optString("order_goods_id");
                        bottomItem.order_goods_refund_id = optJSONObject.optJSONObject("order_goods_refund_list").optString("order_goods_refund_id");

                        // Each entry adds a shop row, a goods row and a bottom row, so list size is
                        // three times the number of entries in data.
                        info.list.add(storeItem);
                        info.list.add(goodItem);
                        info.list.add(bottomItem);

                    }

                }
            }

            return info;
        }
        return null;
    }

    /**
     * Info is an inner non-static class, so each instance needs an enclosing AfterSalesPost;
     * parser creates it from within one.
     */
    public class Info {
        public String message;
        public List<Item> list = new ArrayList<>();
        public int code;
        public int total;
        public int per_page;
        public int current_page;
    }
}
