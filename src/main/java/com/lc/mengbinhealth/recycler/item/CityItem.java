/*
 * Adapter item holding a name that its constructor sets.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class CityItem extends Item {
    public String name;


    public CityItem(String name) {
        this.name = name;
    }
}
