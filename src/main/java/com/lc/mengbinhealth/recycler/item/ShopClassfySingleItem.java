/*
 * Holds a category's classify_id, title and store_id, as ShopClassfyOneItem does.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 美容分类中的一级和二级分类
 */
public class ShopClassfySingleItem extends Item {
    public String classify_id, title, store_id;
}
