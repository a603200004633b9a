/*
 * Holds one page of article summaries under a status code; result and its data list both start
 * non-null when built with new, so a fresh object can be read without null checks.
 */
package com.lc.mengbinhealth.entity;

import java.util.ArrayList;
import java.util.List;

public class HotListItem {

    public int code;
    public ResultBean result = new ResultBean();

    public class ResultBean {

        public int current_page;
        public int    last_page;
        public int    per_page;
        public int    total;
        public List<DataBean> data = new ArrayList<>();

        public class DataBean {

            public String article_id;
            public String file;
            /**
             * Counts such as goods_number and hits are kept as strings.
             */
            public String goods_number;
            public String hits;
            public String title;
        }
    }
}
