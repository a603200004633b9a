/*
 * Loads the cart of a device without a login, keyed by the stored device identifier, and flattens
 * the reply into one ordered row list for the cart screen. The order is fixed: a login prompt row,
 * then for each store a header followed by its goods, an empty-cart row when no goods came back,
 * an invalid-goods title and its rows, and finally an overflow header with recommended goods.
 * While adding goods it also builds goodList, the total price and the total quantity in the shared
 * CarListPost.Info.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.adapter.CarGoodItem;
import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.GoodAttributeEntity;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.entity.TagEntity;
import com.lc.mengbinhealth.recycler.item.CarEmptyItem;
import com.lc.mengbinhealth.recycler.item.CarShopItem;
import com.lc.mengbinhealth.recycler.item.InvalidGoodItem;
import com.lc.mengbinhealth.recycler.item.InvalidTitleItem;
import com.lc.mengbinhealth.recycler.item.NologinItem;
import com.lc.mengbinhealth.recycler.item.OverflowItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 购物车列表
 */
@HttpInlet("login_cart/index")
public class CarListNoLoginPost extends BaseAsyPostForm<CarListPost.Info> {
    /**
     * Read from preferences when the request is created.
     */
    public String identification = BaseApplication.BasePreferences.readUUID();//设备唯一标识
    public String store_id = "";

    public CarListNoLoginPost(AsyCallBack<CarListPost.Info> callBack) {
        super(callBack);
    }

    @Override
    protected CarListPost.Info parser(JSONObject t) throws Exception {
        super.parser(t);

        // Info is an inner class of CarListPost, so a throwaway CarListPost with a null callback
        // serves as its enclosing instance.
        CarListPost.Info info = new CarListPost(null).new Info();

        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");

        // A nonzero code returns Info with only message and code set.
        if (info.code == 0) {
            JSONArray result = t.optJSONArray("result");

            // The prompt row is added whenever result is an array, even an empty one.
            if (result != null ) {
                // 未登录提示
                NologinItem nologinItem = new NologinItem();
                info.list.add(nologinItem);

                // 商家发出的商品
                for (int i = 0; i < result.length(); i++) {
                    CarShopItem shopItem = new CarShopItem();

                    JSONObject obj = result.optJSONObject(i);
                    // Each entry's store_id becomes the header's shop_id, which the goods rows
                    // then copy.
                    shopItem.shop_id = obj.optString("store_id");
                    shopItem.coupon_status = obj.optString("coupon_status");
                    shopItem.title = obj.optString("store_name");

                    // Stores whose list is missing or empty add no rows at all, not even a header.
                    JSONArray list = obj.optJSONArray("list");
                    if (list != null && list.length() > 0) {
                        // The condition is always true, so a header row is added for every store
                        // that has goods.
                        if ("2".equals("2"))
                            info.list.add(shopItem);
                        for (int j = 0; j < list.length(); j++) {
                            JSONObject jo = list.optJSONObject(j);

                            // Each good row is built with its store header, and store_id is copied
                            // from that header below.
                            CarGoodItem carGoodItem = new CarGoodItem(shopItem);
                            carGoodItem.cart_id = jo.optString("cart_id");
                            carGoodItem.goods_id = jo.optString("goods_id");
                            carGoodItem.title = jo.optString("goods_name");
                            carGoodItem.thumb_img = jo.optString("file");
                            carGoodItem.file = jo.optString("cart_file");
                            // optString gives an empty string for a missing price, and
                            // Float.valueOf then throws NumberFormatException, which leaves parser
                            // uncaught.
                            carGoodItem.price = Float.valueOf(jo.optString("price"));
                            carGoodItem.number = jo.optInt("number");
                            carGoodItem.attr = jo.optString("attr");
                            carGoodItem.goods_attr = jo.optString("goods_attr");
                            carGoodItem.inventory = jo.optInt("inventory");
                            carGoodItem.store_name = jo.optString("store_name");
                            carGoodItem.is_putaway = jo.optString("is_putaway");
                            carGoodItem.store_status = jo.optString("store_status");
                            carGoodItem.products_id = jo.optString("products_id");

                            carGoodItem.store_id = shopItem.shop_id;

                            info.list.add(carGoodItem);

                            // Totals count every good in the list. For example, price 12.5 with
                            // number 2 adds 25 to bottomPrice and 2 to number.
                            info.bottomPrice += carGoodItem.price * carGoodItem.number;
                            info.goodList.add(carGoodItem);

                            info.number += carGoodItem.number;
                        }
                    }
                }
                // If only the prompt row has been added so far, no store contributed goods, so an
                // empty-cart row follows it.
                if (info.list.size() == 1) {
                    CarEmptyItem carEmptyItem = new CarEmptyItem();
                    info.list.add(carEmptyItem);
                }
                // 失效商品
                InvalidTitleItem invalidTitleItem = new InvalidTitleItem();
                // The title row is shown only when lost_count is above zero, but it still collects
                // the ids of lost items below either way.
                if (t.optInt("lost_count") > 0) {
                    // The count is stored as the raw string from lost_count.
                    invalidTitleItem.number = t.optString("lost_count");
                    info.list.add(invalidTitleItem);
                }

                // lost and recommend_list are read from the response root, beside result, not from
                // inside it.
                JSONArray lost = t.optJSONArray("lost");
                if (lost != null && lost.length() > 0) {
                    for (int i = 0; i < lost.length(); i++) {
                        JSONObject jo = lost.optJSONObject(i);

                        InvalidGoodItem invalidGoodItem = new InvalidGoodItem();
                        // Invalid goods take their id from login_cart_id, not cart_id.
                        invalidGoodItem.cart_id = jo.optString("login_cart_id");
                        invalidGoodItem.goods_id = jo.optString("goods_id");
                        invalidGoodItem.title = jo.optString("goods_name");
                        invalidGoodItem.thumb_img = jo.optString("file");
                        invalidGoodItem.attr = jo.optString("attr");
                        invalidGoodItem.goods_attr = jo.optString("goods_attr");
                        invalidGoodItem.is_putaway = jo.optString("is_putaway");
                        invalidGoodItem.store_name = jo.optString("store_name");
                        invalidGoodItem.store_status = jo.optString("store_status");

                        // Builds a comma list of ids: items with ids 5 and 9 append "5,9," and the
                        // substring below cuts the final comma.
                        invalidTitleItem.car_ids += invalidGoodItem.cart_id + ",";

                        info.list.add(invalidGoodItem);
                    }
                    // This runs only when at least one lost item was appended, so there is always
                    // a trailing comma to remove.
                    invalidTitleItem.car_ids = invalidTitleItem.car_ids.substring(0, invalidTitleItem.car_ids.length()-1);
                }

                // 推荐商品
                JSONArray recommend_list = t.optJSONArray("recommend_list");
                // The overflow header appears only when recommendations exist.
                if (recommend_list != null && recommend_list.length() > 0) {
                    // overflow 头布局
                    OverflowItem overflowItem = new OverflowItem();
                    info.list.add(overflowItem);

                    for (int i = 0; i < recommend_list.length(); i++) {
                        JSONObject jo = recommend_list.optJSONObject(i);
                        GoodItem goodItem = new GoodItem();
                        // Recommended goods fill GoodItem, a type separate from the cart rows, and
                        // are not added to goodList or the totals.
                        goodItem.id = jo.optString("goods_id");
                        goodItem.title = jo.optString("goods_name");
                        goodItem.shop_price = jo.optString("shop_price");
                        goodItem.sales_volume = jo.optString("sales_volume");
                        goodItem.freight_status = jo.optString("freight_status");
                        goodItem.shop = jo.optString("shop");
                        goodItem.shopName = jo.optString("store_name");
                        goodItem.thumb_img = jo.optString("file");
                        goodItem.cart_file = jo.optString("cart_file");

                        // discount is read from the response root, not from the item, so all
                        // recommended goods share one value.
                        goodItem.discount = t.optInt("discount");
                        goodItem.store_id = jo.optString("store_id");
                        goodItem.goods_number = jo.optString("goods_number");
                        goodItem.is_vip = jo.optString("is_vip");
                        goodItem.is_limit = jo.optString("limit_state");
                        goodItem.is_group = jo.optString("is_group");
                        goodItem.is_bargain = jo.optString("is_bargain");
                        goodItem.limit_price = jo.optString("time_limit_price");// 限时价格
                        goodItem.group_price = jo.optString("group_price");// 拼团价格
                        goodItem.cut_price = jo.optString("cut_price");// 砍价价格
                        goodItem.group_num = jo.optString("group_num");// 拼团人数

                        //获取标签
                        JSONArray relevaTagList = jo.optJSONArray("relevaTagList");
                        // Tags are copied in order into the good's tagList.
                        if (relevaTagList != null && relevaTagList.length() > 0) {
                            for (int j = 0; j < relevaTagList.length(); j++) {
                                JSONObject obj = relevaTagList.optJSONObject(j);

                                TagEntity entity = new TagEntity();
                                entity.name = obj.optString("name");
                                entity.tag_bind_goods_id = obj.optString("tag_bind_goods_id");
                                entity.goods_id = obj.optString("goods_id");
                                entity.tag_id = obj.optString("tag_id");
                                entity.content = obj.optString("content");

                                goodItem.tagList.add(entity);
                            }
                        }
                        // 获取商品的属性值
                        JSONArray attribute_list = jo.optJSONArray("attribute_list");
                        if (attribute_list != null && attribute_list.length() > 0) {
                            for (int j = 0; j < attribute_list.length(); j++) {
                                JSONObject obj = attribute_list.optJSONObject(j);

                                GoodAttributeEntity goodAttributeEntity = new GoodAttributeEntity();
                                goodAttributeEntity.attr_name = obj.optString("attr_name");
                                goodAttributeEntity.attr_id = obj.optString("attr_id");

                                JSONArray list = obj.optJSONArray("goods_attr");
                                // An attribute group with no goods_attr values is skipped here,
                                // unlike in the cart attribute requests, which keep such groups.
                                if (list != null && list.length() > 0) {
                                    for (int k = 0; k < list.length(); k++) {
                                        GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                                        JSONObject jsonObject = list.optJSONObject(k);

                                        attribute.attr_value = jsonObject.optString("attr_value");
                                        attribute.goods_attr_id = jsonObject.optString("goods_attr_id");
                                        attribute.attr_id = jsonObject.optString("attr_id");

                                        goodAttributeEntity.list.add(attribute);
                                    }
                                    goodItem.attrList.add(goodAttributeEntity);
                                }
                            }
                        }

                        // The second argument is true only for the last recommended good.
                        info.list.add(goodItem, i == recommend_list.length() - 1);
                    }
                }
            }
        }


        // This is reached for every code; when result is not an array, no rows are added, not even
        // the prompt.
        return info;
    }
}
