/*
 * Paged course order list response: a code, a message and a DataBean page whose data holds order
 * rows.
 */
package com.lc.mengbinhealth.entity;

import java.util.List;

public class CourseOrderListBean {


    /**
     * code : 0
     * message : 获取列表成功
     * data : {"total":4,"per_page":15,"current_page":1,"last_page":1,"data":[{"course_order_id":"e1120a6b18ae403e9e62","course_order_number":"1575533499","store_id":"e1093fd2fbb0470a1021","status":"1","total_price_format":0,
     * "course_title":"皮肤护理服务","store_name":"其实我不道什么","take_token":"","redo_status":"3","lock_time":0,"last_time":0,"begin_num_desc":"","img":"/uploadfiles/default/20200317/202003171611143878.png","create_time":"2019-12-05 17:38:18","is_invoice":0}]}
     */

    public int code;
    public String message;
    /**
     * Starts null, so check it before reading the page.
     */
    public DataBean data;

    /**
     * Inner class tied to an enclosing CourseOrderListBean; its four int counters describe the
     * page.
     */
    public class DataBean {
        /**
         * total : 4
         * per_page : 15
         * current_page : 1
         * last_page : 1
         * data : [{"course_order_id":"e1120a6b18ae403e9e62","course_order_number":"1575533499","store_id":"e1093fd2fbb0470a1021","status":"1","total_price_format":0,"course_title":"皮肤护理服务","store_name":"其实我不道什么",
         * "take_token":"","redo_status":"3","lock_time":0,"last_time":0,"begin_num_desc":"","img":"/uploadfiles/default/20200317/202003171611143878.png","create_time":"2019-12-05 17:38:18","is_invoice":0}]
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
         * One course order row. It mixes string flags with numeric fields, so each field's type
         * decides how it is compared.
         */
        public class Data {
            /**
             * course_order_id : e1120a6b18ae403e9e62
             * course_order_number : 1575533499
             * store_id : e1093fd2fbb0470a1021
             * status : 1
             * total_price_format : 0
             * course_title : 皮肤护理服务
             * store_name : 其实我不道什么
             * take_token :
             * redo_status : 3
             * lock_time : 0
             * last_time : 0
             * begin_num_desc :
             * img : /uploadfiles/default/20200317/202003171611143878.png
             * create_time : 2019-12-05 17:38:18
             * is_invoice : 0
             */

            public String course_order_id;
            public String course_order_number;
            /**
             * status and redo_status are strings, so compare them as text, for example "1" or "3"
             * as in the sample.
             */
            public String status;
            public String course_title;
            public String store_name;
            public String take_token;
            public String redo_status;
            public String begin_num_desc;
            public String img;
            public String create_time;
            /**
             * is_invoice is an int, so compare it numerically, unlike status and redo_status.
             */
            public int is_invoice;
            /**
             * A double that stays 0.0 if it is never set; last_time is a long that stays 0.
             */
            public double total_price_format;
            public long last_time;
        }
    }
}
