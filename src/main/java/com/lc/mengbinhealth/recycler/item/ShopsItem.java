/*
 * Holds default goods as a list of generic Item entries, starting empty.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ShopsItem extends Item {
    /**
     * 默认商品
     */
    public List<Item> list = new ArrayList<>();
}
