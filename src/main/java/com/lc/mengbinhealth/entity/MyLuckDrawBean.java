/*
 * Holds a page of luck draw items under a code and message; the inner data list has no
 * initializer, so it stays null until assigned.
 */
package com.lc.mengbinhealth.entity;

import com.lc.mengbinhealth.recycler.item.MyLuckDrawItem;

import java.util.List;

public class MyLuckDrawBean {

    public int      code;
    public String   message;
    public DataBean data;

    public class DataBean {

        public int                       current_page;
        public int                       last_page;
        public int                       per_page;
        public int                       total;
        public List<MyLuckDrawItem> data;


    }
}
