package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * State code of a shipment.
 */
public class LogisticsStatusItem extends Item {
    public String state;
}
