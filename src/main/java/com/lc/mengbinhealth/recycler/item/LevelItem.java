package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * One level of the endorser level bar; levels count from 1.
 */
public class LevelItem extends Item {
    public String name;
    public int currentLevel, myLevel, position;
    public boolean isLast;
}
