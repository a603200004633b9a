package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Section heading of the endorser level page.
 */
public class MyLevelTitleItem extends Item {
    public String title, title2;

    public MyLevelTitleItem(String title) {
        this.title = title;
    }
}
