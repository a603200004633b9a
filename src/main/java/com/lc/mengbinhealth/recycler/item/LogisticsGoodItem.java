package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * The goods of a logistics page.
 */
public class LogisticsGoodItem extends Item {
    public String thumb, title, price;
}
