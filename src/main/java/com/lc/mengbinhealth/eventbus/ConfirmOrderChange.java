/*
 * Groups an address and three order item objects in public fields; with no constructor, each field
 * starts null until assigned.
 */
package com.lc.mengbinhealth.eventbus;

import com.lc.mengbinhealth.entity.Address;
import com.lc.mengbinhealth.recycler.item.OrderBottomItem;
import com.lc.mengbinhealth.recycler.item.OrderGoodItem;
import com.lc.mengbinhealth.recycler.item.OrderPublicItem;

public class ConfirmOrderChange {

    public Address address;
    public OrderPublicItem orderPublicItem;
    public OrderGoodItem orderGoodItem;
    public OrderBottomItem orderBottomItem;
}
