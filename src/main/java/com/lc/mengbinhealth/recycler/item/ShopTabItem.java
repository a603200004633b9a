/*
 * Holds one goods_style string, null until assigned by a caller.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class ShopTabItem extends Item {
    public String goods_style;
}
