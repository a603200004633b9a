/*
 * Holds one path string; the empty constructor leaves it null.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class PhoneItem extends Item {
    public String path;
    public PhoneItem(){

    }
}
