/*
 * Coupon list response whose result is a flat list of GoodCouponItem.Coupon entries, with code as
 * its only other field and no paging counters.
 */
package com.lc.mengbinhealth.entity;

import com.lc.mengbinhealth.recycler.item.GoodCouponItem;

import java.util.ArrayList;
import java.util.List;

public class CarCouponNoLoginBean {


    /**
     * code : 0
     * result : [{"coupon_id":"54","coupon_name":"优惠券","amount":"20","unrestricted_amount":"60","start_time":"2019-10-20 02:32:25","end_time":"2019-11-20 02:32:25","status":"0","quantity_release":"","quantity_reserved":"",
     * "code":"ZJJZXY151569735637","is_default":"0","create_time":"1570715599","per_limit":"1","classify_ids":[],"subordinate":"1"},{"coupon_id":"56","coupon_name":"医保优惠券","amount":"10","unrestricted_amount":"0","start_time":"2019-10-31 19:44:20","end_time":"2019-11-30 19:45:00",
     * "status":"0","quantity_release":"","quantity_reserved":"","code":"ZJJZXY151573111589","is_default":"0","create_time":"1572520989","per_limit":"2","classify_ids":[],"subordinate":"1"}]
     */

    public int code;
    /**
     * Pre-created empty, so iterating it before assignment simply yields no coupons rather than
     * throwing.
     */
    public List<GoodCouponItem.Coupon> result = new ArrayList<>();

}
