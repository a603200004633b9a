/*
 * Course order detail response: a code, a message and a Data block with order, course and store
 * ids, status fields, contact details, times, amounts and an integral value.
 */
package com.lc.mengbinhealth.entity;

public class CourseOrderDetailBean {


    /**
     * code : 0
     * message : 获取列表成功
     * data : {"course_id":"e111b79212d31fdb13db","course_order_id":"e111b88085d4a7860e41","course_order_number":"1575530184","store_id":"e106ed3532b064980959","status":"0","total_price":1,"origin_total_price":1,
     * "img":"","course_title":"儿童输液线三孔型","begin_num":"","continue_times":"2次","store_name":"",
     * "last_sign_cum":"0","create_time":"2019-12-05 16:42:05","discount_price":"0","take_token":"","integral":"0","coupon_price":"0","redo_status":"0","lock_time":0,"last_time":0,"address":"",
     * "phone":"","begin_num_desc":""}
     */

    public int code;
    public String message;
    /**
     * Starts null, so check it before reading any order field.
     */
    public Data data;

    public class Data {
        /**
         * course_id : e111b79212d31fdb13db
         * course_order_id : e111b88085d4a7860e41
         * course_order_number : 1575530184
         * store_id : e106ed3532b064980959
         * status : 0
         * total_price : 1
         * origin_total_price : 1
         * img : 
         * course_title : 儿童输液线三孔型
         * begin_num : 
         * continue_times : 2次
         * store_name : 
         * last_sign_cum : 0
         * create_time : 2019-12-05 16:42:05
         * discount_price : 0
         * take_token : 
         * integral : 0
         * coupon_price : 0
         * redo_status : 0
         * lock_time : 0
         * last_time : 0
         * address : 
         * phone : 
         * begin_num_desc : 
         */

        public String course_id;
        public String course_order_id;
        public String course_order_number;
        public String store_id;
        /**
         * status and redo_status are strings, so compare them as text.
         */
        public String status;
        public String img;
        public String course_title;
        public String store_name;
        public String last_sign_cum;
        public String create_time;
        public String take_token;
        /**
         * These fields use _format names, which differ from the plain keys shown in the sample
         * above.
         */
        public String coupon_price_format;
        public String redo_status;
        /**
         * lock_time_format and last_time are longs and stay 0 if they are never set.
         */
        public long lock_time_format;
        public long last_time;
        public String address;
        public String phone;
        public String begin_num_desc;
        /**
         * The two totals are doubles, while the coupon and discount values stay text, so combining
         * them requires parsing the strings.
         */
        public double origin_total_price_format;
        public double total_price_format;
        public String discount_price_format;
        public String integral;
    }
}
