/*
 * Parses the store's new-product listing into a ShopNewGoodInfo. The server returns pages of date
 * groups, and the parsed list interleaves one ShopDateItem header per date with the GoodItem
 * entries of that date. The caller sets store_id and page on the public fields. The response JSON
 * is passed to parser, which reads the page counters from result, then walks data, each group's
 * list, and each good's attribute_list and goods_attr arrays. A response whose code is not 0 gives
 * null rather than an empty result.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.GoodAttributeEntity;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.entity.ShopNewGoodInfo;
import com.lc.mengbinhealth.recycler.item.ShopDateItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("store/new_product_list")
public class AllProductPost extends BaseAsyPostForm<ShopNewGoodInfo> {
    /**
     * Defaults to an empty string rather than null, so an unset store id is still a non-null
     * value.
     */
    public String store_id = "";//	string	是	店铺id
    /**
     * Page to request, starting at 1.
     */
    public int page = 1;

    public AllProductPost(AsyCallBack<ShopNewGoodInfo> back) {
        super(back);
    }

    @Override
    protected ShopNewGoodInfo parser(JSONObject t) throws Exception {
        // The base parser runs first, and its return value is not used here.
        super.parser(t);


        ShopNewGoodInfo info = new ShopNewGoodInfo();
        // Only code 0 counts as success; any other code falls through to return null. A code-0
        // response with no result or no data still returns an info with zero counters and an empty
        // list.
        if (t.optInt("code") == 0) {
            JSONObject result = t.optJSONObject("result");
            if (result != null) {
                info.total = result.optInt("total");
                info.current_page = result.optInt("current_page");
                info.per_page = result.optInt("per_page");
                // Each element of data is one date group, carrying a date string and a list of
                // goods.
                JSONArray data = result.optJSONArray("data");
                if (data != null) {
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jsonObject = data.optJSONObject(i);
                        // The date header is added before its goods, so dates A (2 goods) and B (1
                        // good) give the list A, goodA1, goodA2, B, goodB1.
                        ShopDateItem shopDateItem = new ShopDateItem();
                        shopDateItem.time = jsonObject.optString("date");
                        info.list.add(shopDateItem);
                        JSONArray jsonArray = jsonObject.optJSONArray("list");

                        if (jsonArray != null) {
                            for (int index = 0; index < jsonArray.length(); index++) {

                                JSONObject object = jsonArray.optJSONObject(index);

                                GoodItem item = new GoodItem();
                                item.id = object.optString("goods_id");
                                item.member_id = object.optString("member_id");
                                item.title = object.optString("goods_name");
                                item.shop_price = object.optString("shop_price");
                                item.sales_volume = object.optString("sales_volume");
                                item.is_group = object.optString("is_group");
                                item.is_bargain = object.optString("is_bargain");
                                item.freight_status = object.optString("freight_status");
                                item.shop = object.optString("shop");
                                item.group_price = object.optString("group_price");
                                item.cut_price = object.optString("cut_price");
                                item.shopName = object.optString("store_name");
                                item.thumb_img = object.optString("file");
                                item.group_num = object.optString("group_num");
                                item.cart_file = object.optString("cart_file");
                                // discount is read from the top-level response object, not from
                                // the goods entry, so every item in one response gets the same
                                // value; an absent key gives 0.
                                item.discount = t.optInt("discount");
                                item.store_id = object.optString("store_id");
                                item.goods_number = object.optString("goods_number");
                                item.is_vip = object.optString("is_vip");
                                item.is_limit = object.optString("is_limit");
                                item.limit_price = object.optString("time_limit_price");

                                JSONArray attribute_list = object.optJSONArray("attribute_list");
                                if (attribute_list != null && attribute_list.length() > 0) {
                                    for (int i1 = 0; i1 < attribute_list.length(); i1++) {
                                        JSONObject o1 = attribute_list.optJSONObject(i1);
                                        GoodAttributeEntity goodAttributeEntity = new GoodAttributeEntity();
                                        goodAttributeEntity.attr_name = o1.optString("attr_name");
                                        goodAttributeEntity.attr_id = o1.optString("attr_id");

                                        JSONArray attribute = o1.optJSONArray("goods_attr");
                                        // An attribute group is added to attrList only when its
                                        // goods_attr array is non-empty, so groups without values
                                        // are dropped.
                                        if (attribute != null && attribute.length() > 0) {
                                            for (int j = 0; j < attribute.length(); j++) {
                                                GoodAttributeEntity.Attribute attribute1 = new GoodAttributeEntity.Attribute();
                                                JSONObject jsonObject1 = attribute.optJSONObject(j);
                                                attribute1.attr_value = jsonObject1.optString("attr_value");
                                                attribute1.goods_attr_id = jsonObject1.optString("goods_attr_id");
                                                attribute1.attr_id = jsonObject1.optString("attr_id");
                                                goodAttributeEntity.list.add(attribute1);
                                            }
                                            item.attrList.add(goodAttributeEntity);
                                        }
                                    }
                                }

                                // the last goods item of a date group is flagged
                                info.list.add(item, index == jsonArray.length() - 1);
                            }
                        }

                    }
                }
            }
            return info;
        }
        return null;
    }
}
