package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * An initial letter heading the logistics company list.
 */
public class Letter extends Item {
    public String name;
}
