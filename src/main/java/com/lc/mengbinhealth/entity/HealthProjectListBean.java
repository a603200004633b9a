/*
 * Wraps a paged list of project entries: the outer object holds the code and message, and its
 * inner data object holds the page counters and the entries.
 */
package com.lc.mengbinhealth.entity;

import java.util.ArrayList;
import java.util.List;

public class HealthProjectListBean {

    public int code;
    public HealthPorjectData data;
    public String message;

    public class HealthPorjectData{
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        /**
         * Starts empty rather than null on a fresh object.
         */
        public List<SelectProjectBean> data = new ArrayList<>();

    }
}
