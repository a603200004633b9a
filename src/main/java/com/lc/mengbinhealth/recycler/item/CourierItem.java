/*
 * Adapter item with company and number strings.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class CourierItem extends Item{

    public String company;
    public String number;
}
