package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * The cart's "log in" prompt row.
 */
public class NologinItem extends Item {
}
