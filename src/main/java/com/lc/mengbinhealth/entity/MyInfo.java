/*
 * Holds the current user's profile summary as one flat Serializable object: an int code and string
 * values for counts, balances, points, distribution details and rank display. Every value except
 * code is a String, so counts such as coupon or red_packet need parsing before arithmetic.
 */
package com.lc.mengbinhealth.entity;

import java.io.Serializable;

public class MyInfo implements Serializable {

    public int    code;
    public String record_goods;
    public String nickname;
    public String collect_goods;
    public String avatar;
    public String phone;
    public String information;
    public String coupon;//优惠券个数
    public String in_state;
    public String usable_money;//余额
    public String collect_article;
    public String pay_points;//积分
    public String collect_store;
    public String parameter;

    public String distribution_id;

    public String distribution_status;

    public String distribution_superior;

    public String distribution_level;



    public String level_pos;

    public String  mark_alias;


    public String  distribution_title;

    public String rank_points;

    public String rank_img;

    public String red_packet;//红包数量

}
