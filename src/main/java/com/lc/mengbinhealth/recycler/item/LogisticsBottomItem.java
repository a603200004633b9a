package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * The oldest logistics step.
 */
public class LogisticsBottomItem extends Item {
    public String day, time, state;
}
