/*
 * Holds a sub-style's title, classify_id, parent_id and an isChoose flag starting false.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class ShopStyleSmallItem extends Item {

    public String title, classify_id, parent_id;
    public boolean isChoose;
}
