/*
 * Holds one page of goods items: a status code, the page counters and a list that starts empty
 * when built with new.
 */
package com.lc.mengbinhealth.entity;

import com.lc.mengbinhealth.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

public class GoodsInfo {
    public int code,current_page,total,per_page;
    public List<GoodsItem> list = new ArrayList<>();
}
