package com.lc.mengbinhealth.entity;

import com.lc.kefu.connmodle.BaseModle;

import java.util.List;

/**
 * Refund detail response built on BaseModle. It adds a Data block with refund and order ids,
 * course and store fields, contact phone, reason, status, failure reason, a multiple_file list,
 * refund way and amounts.
 */
public class CourseRefundDetailBean extends BaseModle {


    /**
     * data : {"course_refund_order_number":"1575533888","course_refund_order_id":"e112105eae2b2745a01e","course_order_id":"e1120a6b18ae400b9e62","course_id":"e1120a6b18ae400b9e62",
     * "course_title":"皮肤护理服务","img":"/uploadfiles/default/20200317/202003171611143878.png","store_id":"e1093fd2fbb0470a1021","store_name":"其实我不道什么","phone":"","reason":"我天干",
     * "create_time":"2019-12-05 17:44:49","status":"6","fail_reason":"商家不同意退款关闭","refund_amount":"0.00","multiple_file":[""],
     * "refund_way":"","total_price_format":0,"refund_amount_format":0,"remaining_time":0}
     */

    public Data data;

    /**
     * Inner class, so each Data keeps a reference to its enclosing bean.
     */
    public class Data {
        /**
         * course_refund_order_number : 1575533888
         * course_refund_order_id : e112105eae2b2745a01e
         * course_order_id : e1120a6b18ae400b9e62
         * course_id : e1120a6b18ae400b9e62
         * course_title : 皮肤护理服务
         * img : /uploadfiles/default/20200317/202003171611143878.png
         * store_id : e1093fd2fbb0470a1021
         * store_name : 其实我不道什么
         * phone :
         * reason : 我天干
         * create_time : 2019-12-05 17:44:49
         * status : 6
         * fail_reason : 商家不同意退款关闭
         * refund_amount : 0.00
         * multiple_file : [""]
         * refund_way :
         * total_price_format : 0
         * refund_amount_format : 0
         * remaining_time : 0
         */

        public String course_refund_order_number;
        public String course_refund_order_id;
        public String course_order_id;
        public String course_id;
        public String course_title;
        public String img;
        public String store_id;
        public String store_name;
        public String phone;
        public String reason;
        public String create_time;
        /**
         * status is text, so compare it as a string.
         */
        public String status;
        public String fail_reason;
        public String refund_way;
        /**
         * Starts null; the sample shows it can hold an empty-string entry, so check each entry for
         * emptiness before use.
         */
        public List<String> multiple_file;
        /**
         * total_price_format is text while refund_amount_format is a double, so comparing the two
         * requires parsing the string.
         */
        public String total_price_format;
        public double refund_amount_format;
        /**
         * A long that stays 0 if it is never set.
         */
        public long remaining_time;
    }
}
