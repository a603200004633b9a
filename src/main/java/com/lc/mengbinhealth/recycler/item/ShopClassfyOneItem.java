/*
 * Holds a first-level category's classify_id, title and store_id strings.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 一级分类
 */
public class ShopClassfyOneItem extends Item {
    public String classify_id, title, store_id;
}
