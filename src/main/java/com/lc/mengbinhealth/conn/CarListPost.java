/*
 * Parses the shopping-cart response into one ordered list of display rows plus running totals.
 * Each store with goods adds a shop row and then its goods rows, while price times quantity and
 * item counts are summed. After the stores come, in order, an empty-cart row if no store had
 * goods, an invalid-goods title and its rows, and a recommendations header followed by recommended
 * goods. The store and good rows are built here, with each good row pointing back to its shop row.
 * Only a response code of 0 fills the list; any other code yields an Info holding just the message
 * and code.
 */
package com.lc.mengbinhealth.conn;

import android.text.TextUtils;

import com.lc.mengbinhealth.adapter.CarGoodItem;
import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.GoodAttributeEntity;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.entity.TagEntity;
import com.lc.mengbinhealth.recycler.BaseArrayList;
import com.lc.mengbinhealth.recycler.item.CarEmptyItem;
import com.lc.mengbinhealth.recycler.item.CarShopItem;
import com.lc.mengbinhealth.recycler.item.InvalidGoodItem;
import com.lc.mengbinhealth.recycler.item.InvalidTitleItem;
import com.lc.mengbinhealth.recycler.item.OverflowItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("cart/index")
public class CarListPost extends BaseAsyPostForm<CarListPost.Info> {

    /**
     * Defaults to an empty string rather than null; parser never reads it.
     */
    public String store_id = "";


    public CarListPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);

    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        // The superclass parser runs first and its return value is ignored; the Info below is
        // built only from the raw JSON.
        super.parser(t);
        Info info = new Info();
        // The server message is stored both on the returned Info and in the inherited TOAST field,
        // whatever the code is.
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        if (info.code == 0) {
            JSONArray result = t.optJSONArray("result");
            if (result != null) {
                for (int i = 0; i < result.length(); i++) {
                    CarShopItem carShopItem = new CarShopItem();

                    JSONObject jsonObject = result.optJSONObject(i);
                    carShopItem.shop_id = jsonObject.optString("store_id");
                    carShopItem.coupon_status = jsonObject.optString("coupon_status");
                    carShopItem.title = jsonObject.optString("store_name");
                    JSONArray list = jsonObject.optJSONArray("list");
                    // A store with a missing or empty goods array is skipped before its shop row
                    // is added, so no goods-less shop header ever appears.
                    if (list == null || list.length() <= 0) {
                        continue;
                    } else {
                        String goods_classify_id = "";
                        // Collects the classify id of every good in this store, including repeats
                        // and empty strings, before de-duplicating.
                        List<String> ids = new ArrayList<>();
                        for (int j = 0; j < list.length(); j++) {
                            ids.add(list.optJSONObject(j).optString("goods_classify_id"));
                        }
                        // Round-tripping through a HashSet drops duplicates but does not keep the
                        // server order, so ids "3","5","3" become "3" and "5" in either order.
                        HashSet set = new HashSet(ids);
                        ids.clear();
                        ids.addAll(set);
                        for (String id : ids) {
                            // Each id gets a leading comma, so "3" and "5" build ",3,5"; the first
                            // comma is stripped below, giving "3,5".
                            goods_classify_id += "," + id;
                        }
                        // With a non-empty goods array the string has at least one comma, so this
                        // check passes whenever the loop ran.
                        if (!TextUtils.isEmpty(goods_classify_id)) {
                            carShopItem.goods_classify_id = goods_classify_id.replaceFirst(",", "");
                        }
                    }
                    if ("2".equals("2")) {
                        info.list.add(carShopItem);
                    }
                    // Goods rows follow their shop row directly, and each CarGoodItem is given its
                    // CarShopItem so the shop row it belongs to is known.
                    for (int j = 0; j < list.length(); j++) {
                        JSONObject jsonGoods = list.optJSONObject(j);
                        CarGoodItem carGoodItem = new CarGoodItem(carShopItem);
                        carGoodItem.cart_id = jsonGoods.optString("cart_id");
                        carGoodItem.goods_id = jsonGoods.optString("goods_id");
                        carGoodItem.title = jsonGoods.optString("goods_name");
                        carGoodItem.thumb_img = jsonGoods.optString("file");
                        carGoodItem.file = jsonGoods.optString("cart_file");
                        // The price must be a numeric string; a missing or non-numeric value makes
                        // Float.valueOf throw, which leaves parser without a result.
                        carGoodItem.price = Float.valueOf(jsonGoods.optString("price"));
                        carGoodItem.number = jsonGoods.optInt("number");
                        carGoodItem.attr = jsonGoods.optString("attr");
                        carGoodItem.goods_attr = jsonGoods.optString("goods_attr");
                        carGoodItem.inventory = jsonGoods.optInt("inventory");
                        carGoodItem.store_name = jsonGoods.optString("store_name");
                        carGoodItem.products_id = jsonGoods.optString("products_id");
                        carGoodItem.is_putaway = jsonGoods.optString("is_putaway");
                        carGoodItem.store_status = jsonGoods.optString("store_status");
                        // Taken from the store entry, not from the goods JSON.
                        carGoodItem.store_id = carShopItem.shop_id;
                        // Adds price times quantity, so a good at 12.5 with quantity 2 adds 25.0
                        // to the total.
                        info.bottomPrice += carGoodItem.price * carGoodItem.number;
                        // The same object goes into both the display list and goodList, so changes
                        // made through one are visible in the other.
                        info.list.add(carGoodItem);
                        info.goodList.add(carGoodItem);
                        // Counts units, not rows: two goods with quantities 2 and 3 add 5.
                        info.number += carGoodItem.number;
                    }
                }
                // Only when no store had goods does the empty-cart row appear, and it sits above
                // any invalid or recommended rows.
                if (info.list.size() == 0) {
                    info.list.add(new CarEmptyItem());
                }
                // Created even when it is not shown, so the loop below still fills its car_ids for
                // invalid goods.
                InvalidTitleItem invalidTitleItem = new InvalidTitleItem();
                // The title row is added only for a positive lost_count; the count is stored as
                // its string form.
                if (t.optInt("lost_count") > 0) {
                    invalidTitleItem.number = t.optString("lost_count");
                    info.list.add(invalidTitleItem);
                }

                JSONArray lost = t.optJSONArray("lost");
                if (lost != null && lost.length() > 0) {
                    for (int i = 0; i < lost.length(); i++) {
                        JSONObject jsonObject = lost.optJSONObject(i);
                        InvalidGoodItem invalidGoodItem = new InvalidGoodItem();
                        invalidGoodItem.cart_id = jsonObject.optString("cart_id");
                        invalidGoodItem.goods_id = jsonObject.optString("goods_id");
                        invalidGoodItem.title = jsonObject.optString("goods_name");
                        invalidGoodItem.thumb_img = jsonObject.optString("file");
                        invalidGoodItem.attr = jsonObject.optString("attr");
                        invalidGoodItem.goods_attr = jsonObject.optString("goods_attr");
                        invalidGoodItem.is_putaway = jsonObject.optString("is_putaway");
                        invalidGoodItem.store_name = jsonObject.optString("store_name");
                        invalidGoodItem.store_status = jsonObject.optString("store_status");
                        // Appends each invalid cart id followed by a comma to whatever car_ids
                        // already holds.
                        invalidTitleItem.car_ids = invalidTitleItem.car_ids + invalidGoodItem.cart_id + ",";
                        info.list.add(invalidGoodItem);
                    }
                    // Drops the last character, the trailing comma added by the loop, so cart ids
                    // 7 and 9 end as "7,9". It only runs when at least one invalid good was read.
                    invalidTitleItem.car_ids = invalidTitleItem.car_ids.substring(0, invalidTitleItem.car_ids.length() - 1);
                }

                JSONArray recommend_list = t.optJSONArray("recommend_list");
                if (recommend_list != null && recommend_list.length() > 0) {
                    // A single header row precedes the recommended goods, and only when there is
                    // at least one recommendation.
                    info.list.add(new OverflowItem());
                    for (int i = 0; i < recommend_list.length(); i++) {
                        JSONObject jsonObject = recommend_list.optJSONObject(i);
                        GoodItem item = new GoodItem();
                        item.id = jsonObject.optString("goods_id");
                        item.title = jsonObject.optString("goods_name");
                        item.shop_price = jsonObject.optString("shop_price");
                        item.sales_volume = jsonObject.optString("sales_volume");
                        item.freight_status = jsonObject.optString("freight_status");
                        item.shop = jsonObject.optString("shop");
                        item.shopName = jsonObject.optString("store_name");
                        item.thumb_img = jsonObject.optString("file");
                        item.cart_file = jsonObject.optString("cart_file");
                        // Discount is read from the top-level response, not from the item, so
                        // every recommended item gets the same value.
                        item.discount = t.optInt("discount");
                        item.store_id = jsonObject.optString("store_id");
                        item.goods_number = jsonObject.optString("goods_number");
                        item.is_vip = jsonObject.optString("is_vip");
                        item.is_limit = jsonObject.optString("limit_state");
                        item.is_group = jsonObject.optString("is_group");
                        item.is_bargain = jsonObject.optString("is_bargain");
                        item.limit_price = jsonObject.optString("time_limit_price");
                        item.group_price = jsonObject.optString("group_price");
                        item.cut_price = jsonObject.optString("cut_price");
                        item.group_num = jsonObject.optString("group_num");

                        JSONArray relevaTagList = jsonObject.optJSONArray("relevaTagList");
                        // Tags are optional; a missing or empty array leaves tagList as it was.
                        if (relevaTagList != null && relevaTagList.length() > 0) {
                            for (int j = 0; j < relevaTagList.length(); j++) {
                                JSONObject tag = relevaTagList.optJSONObject(j);
                                TagEntity tagEntity = new TagEntity();
                                tagEntity.name = tag.optString("name");
                                tagEntity.tag_bind_goods_id = tag.optString("tag_bind_goods_id");
                                tagEntity.goods_id = tag.optString("goods_id");
                                tagEntity.tag_id = tag.optString("tag_id");
                                tagEntity.content = tag.optString("content");
                                item.tagList.add(tagEntity);
                            }
                        }
                        JSONArray attribute_list = jsonObject.optJSONArray("attribute_list");
                        if (attribute_list != null && attribute_list.length() > 0) {
                            for (int j = 0; j < attribute_list.length(); j++) {
                                JSONObject attribute = attribute_list.optJSONObject(j);
                                GoodAttributeEntity goodAttributeEntity = new GoodAttributeEntity();
                                goodAttributeEntity.attr_name = attribute.optString("attr_name");
                                goodAttributeEntity.attr_id = attribute.optString("attr_id");
                                JSONArray goodAttrJson = attribute.optJSONArray("goods_attr");
                                // An attribute group is added only when it has at least one value,
                                // so empty groups never reach attrList.
                                if (goodAttrJson != null && goodAttrJson.length() > 0) {
                                    for (int k = 0; k < goodAttrJson.length(); k++) {
                                        GoodAttributeEntity.Attribute attribute_k = new GoodAttributeEntity.Attribute();
                                        JSONObject goodAttribute = goodAttrJson.optJSONObject(k);
                                        attribute_k.attr_value = goodAttribute.optString("attr_value");
                                        attribute_k.goods_attr_id = goodAttribute.optString("goods_attr_id");
                                        attribute_k.attr_id = goodAttribute.optString("attr_id");
                                        goodAttributeEntity.list.add(attribute_k);
                                    }
                                    item.attrList.add(goodAttributeEntity);
                                }
                            }
                        }
                        // The second argument is true only for the last recommended item.
                        info.list.add(item, i == recommend_list.length() - 1);
                    }
                }
            }

        }
        return info;
    }

    /**
     * Result holder for one cart request; only list, message and code are set when the code is
     * non-zero.
     */
    public class Info {
        /**
         * Display rows in the order built by parser: shop and goods rows, then placeholder,
         * invalid and recommendation rows.
         */
        public BaseArrayList list = new BaseArrayList();
        public String message;
        public int code;
        /**
         * Sum of price times quantity over valid cart goods only; invalid and recommended goods
         * are not counted.
         */
        public float bottomPrice;
        /**
         * Total quantity of valid cart goods.
         */
        public int number;
        /**
         * Valid cart goods only, with no shop, placeholder, invalid or recommendation rows.
         */
        public ArrayList<Item> goodList = new ArrayList<>();
    }


}
