package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * One endorsement statistic with its progress from startNumber to endNumber.
 */
public class MyLevelDytjItem extends Item {
    public String name, current, startNumber, endNumber;
    public int pb;
}
