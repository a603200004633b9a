/*
 * Holds one page of project search results: a code, a message and a DataBean with paging counters
 * and Data rows. Each row keeps its ids, title, service time, prices, image, sales volume and
 * store fields all as Strings.
 */
package com.lc.mengbinhealth.entity;

import java.util.List;

public class SearProjectBean {

    public int code;
    public String message;
    public DataBean data;

    public class DataBean {

        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<Data> data;

        public class Data {

            public String object_id;
            public String object_title;
            public String object_cate_id;
            public String service_time;
            public String price_format;
            public String img;
            public String compare_price_format;
            public String store_id;
            public String sales_volume;
            public String store_name;
        }
    }
}
