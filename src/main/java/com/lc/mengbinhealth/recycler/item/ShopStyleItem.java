/*
 * Holds a first-level style's title and id, its sub-styles in an empty-started list, and isChoose
 * and isSpread, both false initially.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ShopStyleItem extends Item {
    public String title, classify_id;
    public List<ShopStyleSmallItem>list=new ArrayList<>();
    public boolean isChoose;
    public boolean isSpread;
}
