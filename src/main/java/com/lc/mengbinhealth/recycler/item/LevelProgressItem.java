package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * The bar between two levels.
 */
public class LevelProgressItem extends Item {
    public int currentLevel, myLevel;
}
