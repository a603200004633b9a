/*
 * Holds three String counts, a list of generic adapter Items and int paging numbers. The list
 * starts as an empty ArrayList, while the Strings start null.
 */
package com.lc.mengbinhealth.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class PocketInfo {

    public String unused;
    public String been_used;
    public String have_expired;
    public List<Item> list=new ArrayList<>();
    public int code;
    public String message;

    public int total;
    public int per_page;
    public int current_page;
}
