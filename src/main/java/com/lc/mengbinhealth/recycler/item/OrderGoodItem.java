package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.GoodItem;

/**
 * One goods line of a confirm order; isCar marks a line from the cart.
 */
public class OrderGoodItem extends GoodItem {
    public String goods_id, title, thumb_img, attr, goods_attr;
    public float discount_price;
    public boolean isCar;

    public OrderGoodItem(com.fenrilio.helper.adapter.ShopItem shopItem) {
        super(shopItem);
    }
}
