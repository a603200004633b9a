/*
 * Holds a code, a message, int paging fields and a BaseArrayList that is created along with the
 * object, so list starts non-null.
 */
package com.lc.mengbinhealth.entity;

import com.lc.mengbinhealth.recycler.BaseArrayList;

public class ShopNewGoodInfo {
    public BaseArrayList list = new BaseArrayList();
    public int code;
    public String message;
    public int total;
    public int per_page;
    public int current_page;
}
