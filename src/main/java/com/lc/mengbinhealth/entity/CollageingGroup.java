/*
 * Adapter Item that wraps a list of CollageingGroupList entries; BaseBroList fills each one with
 * at most two.
 */
package com.lc.mengbinhealth.entity;

import com.lc.mengbinhealth.recycler.item.CollageBroItem;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class CollageingGroup extends Item {

    public List<CollageBroItem.CollageingGroupList> list = new ArrayList<>();

}
