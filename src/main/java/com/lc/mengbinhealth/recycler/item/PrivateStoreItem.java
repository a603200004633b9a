/*
 * Holds display strings for a store entry, plus remaining_time defaulting to 0.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class PrivateStoreItem extends Item {
    public String qr, time, type, documentTitle, address_name, address_address, good_name, good_price;
    public long remaining_time = 0;
}
