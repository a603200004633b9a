package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * One level-change record; type "0" is an upgrade.
 */
public class LiftingConItem extends Item {
    public String type, record_content;
}
