/*
 * List of Item that packs CollageingGroupList entries into CollageingGroup rows of at most two.
 */
package com.lc.mengbinhealth.entity;

import com.lc.mengbinhealth.recycler.item.CollageBroItem;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;

public class BaseBroList extends ArrayList<Item> {

    private CollageingGroup goodsItem;

    /**
     * Example: adding a, b and c, with isEnd on c, gives [[a,b],[c]]. A group is appended only
     * when it is full or when isEnd is passed.
     */
    public void add(CollageBroItem.CollageingGroupList item, boolean isEnd) {
        if (goodsItem == null) {
            goodsItem = new CollageingGroup();
        }

        if (goodsItem.list.size() == 2) {
            add(goodsItem);
            goodsItem = new CollageingGroup();
        }

        goodsItem.list.add(item);

        if (isEnd) {
            add(goodsItem);
            goodsItem = null;
        }
    }
}
