/*
 * Holds a refund address, contact name and phone, all as strings.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class RefundDetailAddressItem extends Item {
    public String address, name, phone;
}
