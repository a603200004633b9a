package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * The flash sale's time slot; time is milliseconds.
 */
public class NewRimeItem extends Item {
    public String states;
    public long time;
}
