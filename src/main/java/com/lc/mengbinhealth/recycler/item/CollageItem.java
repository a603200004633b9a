/*
 * Record of prices, type fields, start and end times and store fields, all strings, built on the
 * helper library's GoodItem.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.GoodItem;

/**
 * Extends com.fenrilio.helper.adapter.GoodItem, which is a different class from
 * com.lc.mengbinhealth.entity.GoodItem.
 */
public class CollageItem extends GoodItem {
    public String id;
    public String title;
    public String price;
    public String type;
    public String actual_price;
    public String couponType;
    public String start_time;
    public String end_time;
    public String collect_id;
    public String classify_id;//分类id 0 通用, 1满减
    public String coupon_special_sign;
    public String store_id;
    public String shop_type;

    /**
     * Passes the given ShopItem straight to the GoodItem constructor and sets none of its own
     * fields.
     */
    public CollageItem(com.fenrilio.helper.adapter.ShopItem shopItems) {
        super(shopItems);
    }
}
