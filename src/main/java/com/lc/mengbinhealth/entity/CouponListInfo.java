/*
 * Coupon list response with used, expired and unused counts, paging counters, and the coupons as
 * CarItem entries.
 */
package com.lc.mengbinhealth.entity;

import com.fenrilio.helper.adapter.CarItem;

import java.util.ArrayList;

public class CouponListInfo {

    /**
     * code : 0
     * message : 操作成功
     * been_used : 0
     * have_expired : 0
     * unused : 49
     * per_page : 15
     * current_page : 1
     * total : 49
     * list : [{"coupon_quantity_details":[],"coupon_range":"0","unrestricted_amount":"200.00","amount":"100.00","coupon_type":"0",
     * "classify_ids":[],"coupon_member":{"coupon_member_id":"e147d400b328d99b5c5a","coupon_id":"187","draw_status":"0","user_status":"1","coupon_draw_code":"QQBKKJ187i82kyu","origin_code":"PRJZYHJ120581482",
     * "member_id":"0c7d66892e930e6139fb","coupon_quantity_id":""},"coupon":{"coupon_id":"187","coupon_name":"基础医药","amount":"100.00","unrestricted_amount":"200.00","start_time":"2020-04-18 16:18:29",
     * "end_time":"2020-04-30 17:18:34","status":"0","quantity_release":"","quantity_reserved":"","code":"PRJZYHJ120581482","is_default":"0","create_time":"1586530851","coupon_type":"0","per_limit":"0","classify_ids":[],
     * "verify":0}}]
     */

    public int code;
    public String message;
    /**
     * The three counts are held as text, so parse them before adding them up or comparing them
     * numerically.
     */
    public String been_used;
    public String have_expired;
    public String unused;
    public int per_page;
    public int current_page;
    public int total;
    /**
     * Declared as ArrayList rather than List and created up front, so readers get an empty list
     * until it is replaced.
     */
    public ArrayList<CarItem> list = new ArrayList<>();

}
