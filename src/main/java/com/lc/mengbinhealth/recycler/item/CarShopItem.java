/*
 * Extends the helper library's ShopItem with title, shop, classify and coupon-status strings.
 */
package com.lc.mengbinhealth.recycler.item;

public class CarShopItem extends com.fenrilio.helper.adapter.ShopItem {

    public String title;
    public String shop_id;
    public String goods_classify_id;
    //0未领取，1已领取
    public String coupon_status;

}
