package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;

/**
 * Number, time and note of an order.
 */
public class OrderExpressItem extends Item implements Serializable {
    public String orderNumber, orderTime, message;
}
