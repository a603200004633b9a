package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * The shop row of a goods page.
 */
public class GoodShopItem extends Item {
    public String shop_id, title, logo, goodnumber;
}
