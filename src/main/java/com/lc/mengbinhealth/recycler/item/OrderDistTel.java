package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;

/**
 * Delivery phone of an order.
 */
public class OrderDistTel extends Item implements Serializable {
    public String phone;
}
