package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;

/**
 * Points and shop contact of an order.
 */
public class OrderDetailsJfItem extends Item implements Serializable {
    public String jf, phone, shop_id, shop_title;
}
