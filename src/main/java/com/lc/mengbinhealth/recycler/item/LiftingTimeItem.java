package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Date heading of the level-change records.
 */
public class LiftingTimeItem extends Item {
    public String time;
}
