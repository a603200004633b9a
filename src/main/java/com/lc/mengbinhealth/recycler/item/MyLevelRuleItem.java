package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Rules of one endorser level.
 */
public class MyLevelRuleItem extends Item {
    public String pic, title, uprule, downrule;
}
