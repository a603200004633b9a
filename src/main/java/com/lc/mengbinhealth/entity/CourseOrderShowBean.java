/*
 * Order preview response: a coupon availability flag, a discount amount, and a CourseSet
 * describing the course, store, price and tax flag.
 */
package com.lc.mengbinhealth.entity;

public class CourseOrderShowBean {


    /**
     * code : 0
     * message : 操作成功
     * data : {"has_valid_coupon":"1","discount_price_format":0,"course_set":{"course_id":"e1120a6b18ae400b9e62","store_name":"其实我不道什么","course_title":"皮肤护理服务","price_format":"1.00","img":"/uploadfiles/default/20200317/202003171611143878.png","begin_num_desc":"","is_added_value_tax":false}}
     */

    public int code;
    public String message;
    public Data data;

    public class Data {
        /**
         * has_valid_coupon : 1
         * discount_price_format : 0
         * course_set : {"course_id":"e1120a6b18ae400b9e62","store_name":"其实我不道什么","course_title":"皮肤护理服务","price_format":"1.00","img":"/uploadfiles/default/20200317/202003171611143878.png","begin_num_desc":"","is_added_value_tax":false}
         */

        public String has_valid_coupon;
        /**
         * Held as a double, so it stays 0.0 if it is never set.
         */
        public double discount_price_format;
        /**
         * CourseSet is an inner class of an inner class, so each instance needs an enclosing Data
         * object.
         */
        public CourseSet course_set;

        public class CourseSet {
            /**
             * course_id : e1120a6b18ae400b9e62
             * store_name : 其实我不道什么
             * course_title : 皮肤护理服务
             * price_format : 1.00
             * img : /uploadfiles/default/20200317/202003171611143878.png
             * begin_num_desc :
             * is_added_value_tax : false
             */

            public String course_id;
            public String store_name;
            public String course_title;
            /**
             * price_format is a double here, while the list beans hold it as text.
             */
            public double price_format;
            public String img;
            public String begin_num_desc;
            /**
             * Held as a string even though the sample shows a boolean, so compare it as text.
             */
            public String is_added_value_tax;
        }
    }
}
