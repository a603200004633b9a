/*
 * Holds one time string for a chosen beauty appointment slot.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 美容选择时间
 */
public class ShopDateItem extends Item {
    public String time;
}
