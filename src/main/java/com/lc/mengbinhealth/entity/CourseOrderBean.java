/*
 * Order creation response: a code, a message and a Data block with the new order id and number,
 * the total price and last_time.
 */
package com.lc.mengbinhealth.entity;

public class CourseOrderBean {


    /**
     * code : 0
     * message : 创建订单成功
     * data : {"course_order_id":"e11b74539f2cdd471dce","course_order_number":"1575525412","total_price":1,"last_time":900}
     */

    public int code;
    public String message;
    public Data data;

    public class Data {
        /**
         * course_order_id : e11b74539f2cdd471dce
         * course_order_number : 1575525412
         * total_price : 1
         * last_time : 900
         */

        public String course_order_id;
        public String course_order_number;
        public double total_price;
        /**
         * Held as a long; if it is never set it stays 0 (the sample shows 900).
         */
        public long last_time;
    }
}
