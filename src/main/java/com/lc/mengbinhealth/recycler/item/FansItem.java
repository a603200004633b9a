/*
 * Adapter item with nickname, brokerage, order count, time, identifier, avatar and type fields,
 * all stored as strings.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class FansItem extends Item{

    public String nickname;
    public String total_brokerage;
    public String order_num;
    public String recommend_time;
    public String distribution_id;
    public String member_id;
    public String avatar;
    public String type;
}
