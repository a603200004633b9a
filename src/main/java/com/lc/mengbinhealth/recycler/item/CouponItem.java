/*
 * Adapter item for a coupon that keeps its counts and state as ints, its start-time distance as a
 * long, and most other values as strings.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class CouponItem extends Item {

    /**
     * limit_num : 限购数量，0为不限
     * total_num : 发放总数
     * exchange_num : 当前兑换数量
     * type : 优惠券类型 0免费券，1满减券
     * integral : 兑换所需积分
     * state : 状态 0可以领取，1积分不足，2已到限购数量
     */

    public String actual_price;
    /**
     * file starts empty, while the other strings start null.
     */
    public String file = "";
    public String coupon_id;
    public int limit_num;
    public int total_num;
    public int exchange_num;
    public String type;
    public String integral;
    public String title;
    public String price;
    public int state;
    public String couponType;
    public String coupon_special_sign;
    public String member_state;
    public String classify_id;
    /**
     * A long, so it can hold values beyond the int range.
     */
    public long distance_start_time;

    /**
     * Starts as an empty list of strings.
     */
    public List<String> list=new ArrayList<>();
}
