/*
 * Adapter item with id, code and name strings.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class Company extends Item {

    public String id;
    public String code;
    public String name;
}
