/*
 * Adapter item for an order's shop. It is Serializable, so it can travel in an Intent or Bundle
 * extra.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;

/**
 * The shop of an order.
 */
public class MyOrderShopItem extends Item implements Serializable {
    public String store_id, store_name, logo, phone, goods_style;
    public double lat, lng;
}
