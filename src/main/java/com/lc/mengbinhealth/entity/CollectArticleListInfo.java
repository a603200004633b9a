/*
 * Paged result with counters and a pre-created list of generic adapter Items, so any Item subclass
 * can be placed in it.
 */
package com.lc.mengbinhealth.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class CollectArticleListInfo {

    /**
     * code : 0
     * message : 信息
     * total : 4
     * per_page : 15
     * current_page : 1
     */

    public int code;
    public String message;
    public int total;
    public int per_page;
    public int current_page;
    public List<Item> list = new ArrayList<>();

}
