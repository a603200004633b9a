/*
 * Holds a red packet's strings and a selection flag; it extends the library GoodItem, so its
 * constructor passes the given ShopItem on to super.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.GoodItem;

import java.io.Serializable;

public class RedPocketItem extends GoodItem implements Serializable {
    public String title, full_subtraction_price, start_time, end_time, actual_price;
    public String collect_id;
    public String id, type;
    public boolean isChoose;

    public RedPocketItem(com.fenrilio.helper.adapter.ShopItem shopItem) {
        super(shopItem);
    }
}
