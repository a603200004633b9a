/*
 * Holds a themed goods entry's strings; only sales has a default, "0", so the rest stay null until
 * set.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class ThemeBean extends Item {
    public String adv_id, title, content, is_group, is_bargain, is_limit, cut_price, group_price, shop_price,
            time_limit_price, shop, store_name, type, sales_volume, file, sales = "0";
}
