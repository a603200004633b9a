/*
 * Parses one page of browsing history, grouped by date on the server, into a flat list of
 * CollectGoodItem. Each good carries its group's date and the reply's today value. The first good
 * of each date has isdate set, which marks where each date group starts, so no separate header
 * items are created. The page's first and last dates are also kept in Info. The message goes to
 * both Info and TOAST, and only code 0 with a result gives a non-null Info.
 */
package com.lc.mengbinhealth.conn;

import com.lc.mengbinhealth.conn.base.BaseAsyPostForm;
import com.lc.mengbinhealth.entity.GoodAttributeEntity;
import com.lc.mengbinhealth.recycler.item.BrowsingDateItem;
import com.lc.mengbinhealth.recycler.item.CollectGoodItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 浏览记录
 */
@HttpInlet("record_goods/index")
public class BrowsRecoverPost extends BaseAsyPostForm<BrowsRecoverPost.Info> {
    /**
     * Page to request, starting at 1.
     */
    public int page = 1;

    public BrowsRecoverPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.message = t.optString("message");
        // TOAST gets the message even when the reply fails and null is returned.
        TOAST = info.message;
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        // today is read from the top-level date key, not from result, and copied onto every good.
        info.today = t.optString("date");
        // A non-zero code or a missing result both return null.
        if (info.code == 0 && result != null) {
            info.total = result.optInt("total");
            info.per_page = result.optInt("per_page");
            info.current_page = result.optInt("current_page");
            JSONArray jsonArray = result.optJSONArray("data");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    // dateItem only carries the date and today values down to the goods; it is
                    // never added to any list.
                    BrowsingDateItem dateItem = new BrowsingDateItem();
                    dateItem.date = jsonObject.optString("date");
                    dateItem.today = info.today;
                    JSONArray list = jsonObject.optJSONArray("list");
                    // With date groups A, B and C, currentPageFiestData becomes A and
                    // currentPageLastData becomes C. With a single group, both are that group's
                    // date.
                    if (i == 0) {
                        info.currentPageFiestData = jsonObject.optString("date");
                    }
                    if (i == jsonArray.length() - 1) {
                        info.currentPageLastData = jsonObject.optString("date");
                    }
                    // A date with an empty list adds no goods, though it can still set the first
                    // or last date marker.
                    if (list != null && list.length() > 0) {
                        for (int i1 = 0; i1 < list.length(); i1++) {
                            CollectGoodItem goodItem = new CollectGoodItem(null);
                            // Only the first good of each date has isdate true: goods g1 and g2 on
                            // date A and g3 on date B give true, false, true.
                            goodItem.isdate = i1 == 0 ? true : false;
                            goodItem.today = dateItem.today;
                            goodItem.date = dateItem.date;
                            JSONObject object = list.optJSONObject(i1);
                            goodItem.goods_id = object.optString("goods_id");
                            // collect_goods_id holds the record_goods_id value, the same key name
                            // the record_goods/delete request takes.
                            goodItem.collect_goods_id = object.optString("record_goods_id");
                            goodItem.goods_name = object.optString("goods_name");
                            goodItem.file = object.optString("file");
                            goodItem.shop_price = object.optString("shop_price");
                            goodItem.is_vip = object.optString("is_vip");
                            goodItem.cart_file = object.optString("cart_file");
                            goodItem.goods_number = object.optString("goods_number");
                            goodItem.store_id = object.optString("store_id");
                            goodItem.is_group = object.optString("is_group");
                            goodItem.is_bargain = object.optString("is_bargain");
                            // discount comes from the top-level reply, so every good on the page
                            // shares it.
                            goodItem.discount = t.optInt("discount");
                            goodItem.group_num = object.optString("group_num");
                            // is_limit maps to limit_state and time_limit_price keeps its name,
                            // whereas AllProductPost stores these as is_limit and limit_price.
                            goodItem.limit_state = object.optString("is_limit");
                            goodItem.time_limit_price = object.optString("time_limit_price");
                            goodItem.group_price = object.optString("group_price");
                            goodItem.cut_price = object.optString("cut_price");
                            goodItem.is_invalid = object.optString("is_invalid");
                            JSONArray attribute_list = object.optJSONArray("attribute_list");
                            if (attribute_list != null && attribute_list.length() > 0) {
                                for (int y = 0; y < attribute_list.length(); y++) {
                                    JSONObject o1 = attribute_list.optJSONObject(y);
                                    GoodAttributeEntity goodAttributeEntity = new GoodAttributeEntity();
                                    goodAttributeEntity.attr_name = o1.optString("attr_name");
                                    goodAttributeEntity.attr_id = o1.optString("attr_id");

                                    JSONArray attribute = o1.optJSONArray("goods_attr");
                                    // Attribute groups with an empty or absent goods_attr array
                                    // are not added to attrList.
                                    if (attribute != null && attribute.length() > 0) {
                                        for (int j = 0; j < attribute.length(); j++) {
                                            GoodAttributeEntity.Attribute attribute1 = new GoodAttributeEntity.Attribute();
                                            JSONObject jsonObject1 = attribute.optJSONObject(j);
                                            attribute1.attr_value = jsonObject1.optString("attr_value");
                                            attribute1.goods_attr_id = jsonObject1.optString("goods_attr_id");
                                            attribute1.attr_id = jsonObject1.optString("attr_id");
                                            goodAttributeEntity.list.add(attribute1);
                                        }
                                        goodItem.attrList.add(goodAttributeEntity);
                                    }
                                }
                            }

                            info.list.add(goodItem);
                        }
                    }


                }
            }
            return info;
        }
        return null;
    }

    /**
     * A non-static inner class, so each Info holds a reference to the BrowsRecoverPost that
     * created it.
     */
    public class Info {
        public int total, per_page, current_page, code;
        public String today, message;
        public List<CollectGoodItem> list = new ArrayList<>();
        /**
         * Both date markers default to the string "0" and keep it when data is absent or empty.
         */
        public String currentPageLastData = "0";
        public String currentPageFiestData = "0";
    }
}
