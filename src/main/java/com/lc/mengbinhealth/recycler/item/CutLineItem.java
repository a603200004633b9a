/*
 * Adapter item with id and state strings, the same fields as CollageLineItem.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class CutLineItem extends Item {

    public String id;
    public String state;
}
