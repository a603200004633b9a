/*
 * Holds a two-level category as a list of Child entries, each with title, id, parent id, store id
 * and its first-level item; the list starts empty.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 两级分类
 */
public class ShopClassfyTwoItem extends Item {
    public static class Child implements Serializable {
        public ShopClassfyOneItem titleItem;
        public String title, id, parenTid, store_id;
    }

    public List<Child> list = new ArrayList<>();
}
