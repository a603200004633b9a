/*
 * Holds a paged goods response: total, page size, current page, status code and message, interval
 * display list, current time and a goods list that starts empty. Unlike the Item types, it extends
 * nothing and is not Serializable.
 */
package com.lc.mengbinhealth.recycler.item;

import com.lc.mengbinhealth.entity.GoodItem;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

public class RushGoodsInfo {
    public int total, per_page, code, current_page;
    public String message;
    /***
     * 区间显示
     */
    public AsyViewLayout.AsyList asyList;
    public long current_time;
    public NewRimeItem newRimeItem;
    public List<GoodItem> goodItems = new ArrayList<>();
}
