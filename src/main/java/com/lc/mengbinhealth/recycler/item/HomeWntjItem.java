package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Heading of the home page's "猜你喜欢" section.
 */
public class HomeWntjItem extends Item {
    public String title, describe;

    public HomeWntjItem(String title, String describe) {
        this.title = title;
        this.describe = describe;
    }
}
