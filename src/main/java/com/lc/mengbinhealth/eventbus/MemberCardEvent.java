/*
 * Public fields only, with no constructor; the numbers start at 0, isUse at false and the strings
 * at null.
 */
package com.lc.mengbinhealth.eventbus;

/**
 * Function: 会员卡使用后event
 */
public class MemberCardEvent {

    public int card_type;
    public int discount;
    public double price;
    public boolean isUse;
    public int project_times;
    public String name;
    public String member_card_id;

}
