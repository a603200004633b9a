/*
 * Holds one rush-sale interval: its countdown, end time, name and id, with its goods in a list
 * that starts empty.
 */
package com.lc.mengbinhealth.recycler.item;

import com.lc.mengbinhealth.entity.GoodItem;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class RushsItem extends Item {
    public long count_down;
    public String end_time;
    public String interval_name;
    public String limit_interval_id;
    public List<GoodItem> list = new ArrayList<>();
}
