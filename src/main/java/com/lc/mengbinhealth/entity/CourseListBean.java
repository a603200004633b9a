/*
 * Paged course list response: a code, a message and a DataBean page whose data holds course rows.
 */
package com.lc.mengbinhealth.entity;

import java.util.List;

public class CourseListBean {


    /**
     * code : 0
     * message : 获取列表成功
     * data : {"total":10,"per_page":15,"current_page":1,"last_page":1,"data":[{"course_id":"e13bc2e4109ab3e52cdc","store_id":"e110db6f452acc5d689d","course_title":"皮肤护理服务","img":"","price_format":"100.00","sign_cum":0,"begin_num_desc":"","continue_times":"2次","store_name":""},{"course_id":"e1150c8e1dce0130c619","store_id":"e110db6f4522900c689d","course_title":"儿童输液线三孔型","img":"","price_format":"0.00","sign_cum":1,"begin_num_desc":"","continue_times":"2次","store_name":""}]}
     */

    public int code;
    public String message;
    /**
     * Starts null, so check it before reading the page.
     */
    public DataBean data;

    /**
     * Inner class, so each page object holds a reference to its enclosing CourseListBean.
     */
    public class DataBean {
        /**
         * total : 10
         * per_page : 15
         * current_page : 1
         * last_page : 1
         * data : [{"course_id":"e13bc2e4109ab3e52cdc","store_id":"e110db6f452acc5d689d","course_title":"皮肤护理服务","img":"","price_format":"100.00","sign_cum":0,"begin_num_desc":"","continue_times":"2次","store_name":""},{"course_id":"e1150c8e1dce0130c619","store_id":"e110db6f4522900c689d","course_title":"儿童输液线三孔型","img":"","price_format":"0.00","sign_cum":1,"begin_num_desc":"","continue_times":"2次","store_name":""}]
         */

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        /**
         * Starts null, so check it before iterating.
         */
        public List<Data> data;

        /**
         * Shares the name Data with CourseDetailBean.Data but is a separate type nested in
         * DataBean, holding only list-row fields.
         */
        public class Data {
            /**
             * course_id : e13bc2e4109ab3e52cdc
             * store_id : e110db6f452acc5d689d
             * course_title : 皮肤护理服务
             * img :
             * price_format : 100.00
             * sign_cum : 0
             * begin_num_desc :
             * continue_times : 2次
             * store_name :
             */

            public String course_id;
            public String store_id;
            public String course_title;
            public String img;
            /**
             * price_format is text here, while CourseOrderShowBean holds its price_format as a
             * double.
             */
            public String price_format;
            public String sign_cum;
            public String begin_num_desc;
            /**
             * continue_times can hold non-digit text, as the sample shows, so it is kept as a
             * string.
             */
            public String continue_times;
            public String store_name;
        }
    }
}
