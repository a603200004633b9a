/*
 * Holds a code, a message, int paging fields and a list of GoodItem that starts empty rather than
 * null.
 */
package com.lc.mengbinhealth.entity;

import java.util.ArrayList;
import java.util.List;

public class RankingGoodListInfo {
    public int code;
    public int total;
    public int per_page;
    public int current_page;

    public String message;
    public List<GoodItem> list = new ArrayList<>();
}
