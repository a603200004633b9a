/*
 * Adapter item with a GoodTitleItem and three boolean flags for city, shop and express, all false
 * by default.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class GoodDistributionItem extends Item {
    public GoodTitleItem goodTitleItem;
    public boolean is_city;
    public boolean is_shop;
    public boolean is_express;
}
