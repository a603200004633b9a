package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * An expired line of the cart.
 */
public class InvalidGoodItem extends Item {
    public String cart_id, goods_id, title, thumb_img, attr, goods_attr, is_putaway, store_name, store_status;
}
