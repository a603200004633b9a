/*
 * Adapter item holding a store id, a classify id and a list of Coupon entries.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class GoodCouponItem extends Item {
    public String store_id;

    public List<Coupon> list = new ArrayList<>();

    public String goods_classify_id;

    /**
     * Non-static inner Item, so each Coupon needs a GoodCouponItem instance; counts are ints,
     * state is a string, and isChoose holds a selection flag.
     */
    public class Coupon extends Item {
        public String title;
        public String actual_price;
        public String start_time;
        public String end_time;
        public int limit_num;
        public int total_num;
        public int exchange_num;
        public String coupon_id;
        public String state;//状态 0可以领取，1积分不足，2已到限购数量 3已抢完
        public String full_subtraction_price;
        public int get_count;
        public boolean isChoose;
        public String member_state;
        public String goods_classify_id;
        public String store_id;
    }
}
