/*
 * Carries one cart good's server fields (ids, title, image, attributes, stock, store and cart
 * data) on top of GoodItem, built from its owning ShopItem.
 */
package com.lc.mengbinhealth.adapter;

import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.adapter.ShopItem;

public class CarGoodItem extends GoodItem {
    public String id;
    public String goods_id;
    public String  attr;
    public String goods_attr;
    public int inventory;
    public String store_status;
    public String title;
    public String thumb_img;
    public String file;
    public String rebate_percentage;
    public String spread;
    public String store_name;
    public String store_id;
    /**
     * Sent by the cart dialog's quantity and delete requests for logged-in users and guests alike.
     */
    public String cart_id;
    public String products_id;
    public String is_putaway;
    public String goods_classify_id;
    public String member_id;

    public CarGoodItem(ShopItem shopItem) {
        super(shopItem);
    }
}
