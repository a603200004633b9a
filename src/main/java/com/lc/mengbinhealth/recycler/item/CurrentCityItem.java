/*
 * Adapter item holding a single city string.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class CurrentCityItem extends Item {
    public String city;
}
