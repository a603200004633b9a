/*
 * Holds only a store_id, null until assigned.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class ShopAllGoodItem extends Item {
    public String store_id;
}
