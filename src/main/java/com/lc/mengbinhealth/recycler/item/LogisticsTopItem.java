package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Delivery address of a shipment.
 */
public class LogisticsTopItem extends Item {
    public String address;
}
