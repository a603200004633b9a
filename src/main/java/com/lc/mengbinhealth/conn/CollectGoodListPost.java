/*
 * Fetches one page of the user's collected goods and builds an Info with paging numbers and a list
 * of CollectGoodItem rows. parser copies message into the inherited TOAST field and returns null
 * on a non-zero code. Otherwise it maps each data object, with its prices, flags and nested
 * attribute groups, into one item. Attribute groups become GoodAttributeEntity objects, each
 * holding its Attribute values.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.GoodAttributeEntity;
import com.lc.mengbinhealth.recycler.item.CollectGoodItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("goods/collect_goods_list")
public class CollectGoodListPost extends BaseAsyPostForm<CollectGoodListPost.Info> {
    /**
     * Page number, starting at 1.
     */
    public int page = 1;

    public CollectGoodListPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        // TOAST gets the message before the code check, so it is set even when parser returns
        // null.
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        if (info.code == 0) {
            JSONObject object = t.optJSONObject("result");
            if (object != null) {
                info.total = object.optInt("total");
                info.per_page = object.optInt("per_page");
                // Paging numbers become 0 when the keys are missing.
                info.current_page = object.optInt("current_page");
                JSONArray result = object.optJSONArray("data");
                if (result != null) {
                    for (int i = 0; i < result.length(); i++) {
                        JSONObject item = result.optJSONObject(i);

                        CollectGoodItem goodItem = new CollectGoodItem(null);
                        goodItem.is_invalid = item.optString("is_invalid");
                        goodItem.collect_goods_id = item.optString("collect_goods_id");
                        goodItem.goods_id = item.optString("goods_id");
                        goodItem.goods_name = item.optString("goods_name");
                        goodItem.store_id = item.optString("store_id");
                        goodItem.shop_price = item.optString("shop_price");
                        // price is parsed to a float. optString gives an empty string when the key
                        // is missing, and Float.valueOf then throws NumberFormatException, which
                        // leaves parser through its throws clause.
                        goodItem.price = Float.valueOf(item.optString("price"));//正确价格
                        goodItem.limit_state = item.optString("is_limit");//限时状态 0 1
                        goodItem.is_group = item.optString("is_group");//拼团状态 0 1
                        goodItem.is_bargain = item.optString("is_bargain");//砍价状态 0 1
                        goodItem.time_limit_price = item.optString("time_limit_price");//限时价
                        goodItem.group_price = item.optString("group_price");//拼团价
                        goodItem.cut_price = item.optString("cut_price");//砍价
                        goodItem.goods_number = item.optString("goods_number");//库存
                        goodItem.file = item.optString("file");//商品图片
                        goodItem.is_putaway = item.optString("is_putaway");
                        goodItem.is_vip = item.optString("is_vip");
                        goodItem.cart_file = item.optString("cart_file");
                        goodItem.group_num = item.optString("group_num");
                        // discount comes from the top-level reply, not from item, so every good on
                        // the page gets the same value; optInt gives 0 when it is absent.
                        goodItem.discount = t.optInt("discount");//折扣

                        JSONArray arrayAttr = item.optJSONArray("attribute_list");


                        // An attribute group is added to attrList only if its goods_attr array has
                        // values, so a group with an empty or missing array is dropped.
                        if (arrayAttr != null && arrayAttr.length() > 0) {
                            for (int j = 0; j < arrayAttr.length(); j++) {
                                JSONObject itemAttr = arrayAttr.optJSONObject(j);
                                GoodAttributeEntity gae = new GoodAttributeEntity();
                                gae.attr_name = itemAttr.optString("attr_name");
                                gae.attr_id = itemAttr.optString("attr_id");

                                JSONArray list = itemAttr.optJSONArray("goods_attr");
                                if (list != null && list.length() > 0) {
                                    for (int k = 0; k < list.length(); k++) {
                                        GoodAttributeEntity.Attribute attr = new GoodAttributeEntity.Attribute();
                                        JSONObject json = list.optJSONObject(k);
                                        attr.attr_value = json.optString("attr_value");
                                        attr.goods_attr_id = json.optString("goods_attr_id");
                                        attr.attr_id = json.optString("attr_id");
                                        gae.list.add(attr);
                                    }
                                    goodItem.attrList.add(gae);
                                }

                            }
                        }
                        // Every data entry yields one item, with or without attributes.
                        info.list.add(goodItem);
                    }
                }
            }
        } else {
            return null;
        }
        return info;
    }

    /**
     * list is typed as Item so it can hold the CollectGoodItem objects that parser adds.
     */
    public class Info {
        public String message;
        public int code;
        public int total;
        public int per_page;
        public int current_page;

        public List<Item> list = new ArrayList<>();
    }
}
