package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * A new-arrival entry of the clothing home page.
 */
public class NewItem extends Item {
}
