package com.lc.mengbinhealth.entity;

import java.util.List;

/**
 * One page of a paged list: its number, its rows, the last page and the total (Gson fills them; T is a row).
 */
public class PageBean<T> {
    private int current_page;
    private List<T> data;
    private int last_page;
    private int total;

    public int getCurrent_page() {
        return current_page;
    }

    public List<T> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getTotal() {
        return total;
    }
}
