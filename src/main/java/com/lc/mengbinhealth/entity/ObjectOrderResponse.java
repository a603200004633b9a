/*
 * Holds a code, a message and a Data block carrying an engineer order number and id, a long
 * last_time and a double total_price.
 */
package com.lc.mengbinhealth.entity;

public class ObjectOrderResponse {
    public int code;
    public String message;
    public  Data data;

    public class Data {

        public String engineer_order_number;
        public String store_engineer_order_id;
        public long last_time;
        public double total_price;
    }
}
