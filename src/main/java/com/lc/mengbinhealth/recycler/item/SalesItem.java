/*
 * Groups home data: three banner lists, a small-entry list and hotspot items, each starting empty,
 * plus an in_state string.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class SalesItem extends Item {
    /**
     * One declaration creates three separate ArrayLists, so the lists never share contents.
     */
    public List<NewHomeBannerBean> list = new ArrayList<>(), list_top = new ArrayList<>(), list_bottom = new ArrayList<>();
    public List<NewHomeSmallBean> smallist = new ArrayList<>();
    public String in_state;

    /**
     * 热点推荐
     */
    public List<HotspotItem> hotspotItems= new ArrayList<>();
}
