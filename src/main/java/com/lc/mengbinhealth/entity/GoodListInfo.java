/*
 * Paged goods list data: a code, a message, paging counters, a discount, and two pre-created lists
 * of GoodsItem and GoodItem rows.
 */
package com.lc.mengbinhealth.entity;

import com.lc.mengbinhealth.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

public class GoodListInfo {

    /**
     * As the only constructor, it requires every creation to pass a boolean.
     */
    public GoodListInfo(boolean isForm) {

    }

    /**
     * code : 0
     * message : 信息
     * total : 4
     * per_page : 15
     * current_page : 1
     * discount : 85
     */

    public int code;
    public String message;
    public int total;
    public int per_page;
    public int current_page;
    public int discount;
    public List<GoodsItem> list = new ArrayList<>();
    public List<GoodItem>  singlelist = new ArrayList<>();
}
