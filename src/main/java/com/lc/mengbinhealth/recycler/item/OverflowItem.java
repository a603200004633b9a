package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 溢价
 */
public class OverflowItem extends Item {
}
