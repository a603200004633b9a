/*
 * Holds one page of course search results: a code, a message and a Data block with paging
 * counters. Its DataBean rows hold a course id, title, image, price, counts and store, all as
 * Strings.
 */
package com.lc.mengbinhealth.entity;

import java.util.List;

public class SearchCourseBean {

    public int code;
    public String message;
    public Data data;

    public class Data {

        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<DataBean> data;

        public class DataBean {

            public String course_id;
            public String course_title;
            public String img;
            public String price_format;
            public String begin_num_desc;
            public String continue_times;
            public String sign_cum;
            public String store_id;
            public String store_name;
        }
    }
}
