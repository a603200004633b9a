package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * One headline of the home page.
 */
public class HotspotItem extends Item {
    public String article_id, title;
}
