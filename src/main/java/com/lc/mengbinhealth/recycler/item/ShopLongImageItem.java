/*
 * Holds a goods_id and recomme_file, both null until assigned.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class ShopLongImageItem extends Item {
    public String goods_id, recomme_file;
}
