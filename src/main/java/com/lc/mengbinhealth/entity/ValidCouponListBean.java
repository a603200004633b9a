/*
 * Holds a status code, a message and a list of coupon entries, each with text values, one double
 * price and a selection flag.
 */
package com.lc.mengbinhealth.entity;

import java.util.List;

public class ValidCouponListBean {

    public int code;
    public String message;
    public List<Data> data;

    /**
     * As a non-static inner class, Data can only be created through an enclosing
     * ValidCouponListBean instance.
     */
    public class Data {

        public String member_coupon_id;
        public String coupon_id;
        public String object_id;
        public String coupon_special_sign;
        public String title;
        public String end_time_date;
        public String start_time_date;
        public String full_subtraction_price_format;
        public double actual_price_format;

        public boolean isSelect;
    }
}
