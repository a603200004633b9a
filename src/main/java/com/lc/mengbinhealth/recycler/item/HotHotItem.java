/*
 * Adapter item carrying the best sellers as ThemeBean entries in a list that starts empty.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's best sellers.
 */
public class HotHotItem extends Item {
    public List<ThemeBean> homeBanenerItems = new ArrayList<>();
}
