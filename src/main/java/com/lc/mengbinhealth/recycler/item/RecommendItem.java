/*
 * Holds a title, content and a goods list; the list starts empty, never null, so callers can add
 * directly.
 */
package com.lc.mengbinhealth.recycler.item;

import com.lc.mengbinhealth.entity.GoodItem;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class RecommendItem extends Item {
    /**
     * goodItem
     */
    public List<GoodItem> list = new ArrayList<>();
    public String title, content;
}
