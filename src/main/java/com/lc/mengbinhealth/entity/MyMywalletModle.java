/*
 * Holds wallet figures for points, red packets, coupons and balance as strings under an int code.
 */
package com.lc.mengbinhealth.entity;

public class MyMywalletModle {

    public MywalletData data;
    public int          code;

    public class MywalletData {

        public String pay_points;
        public String red_packet;
        public String coupon;
        public String usable_money;
    }
}
