/*
 * Holds a store home page's long images in a list that starts empty, never null.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ShopHomeGlideImageItem extends Item {
    public List<ShopLongImageItem> longImageItems = new ArrayList<>();
}
