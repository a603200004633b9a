/*
 * Extends the adapter Item type and holds one selectable shop entry: id, name, number and a
 * selection flag.
 */
package com.lc.mengbinhealth.entity;

import com.fenrilio.helper.adapter.Item;

public class MultipleShopView extends Item {

    public int     id;
    public String  name;
    public String  number;
    public boolean isSelect;

    /**
     * Copies all four arguments in as given; nothing is checked, so a null name or number stays
     * null.
     */
    public MultipleShopView(int id, String name, String number, boolean isSelect) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.isSelect = isSelect;
    }
}
