/*
 * Plain holder of member card values, every one kept as a String, so any sum or comparison needs
 * parsing first.
 */
package com.lc.mengbinhealth.entity;

public class MemBerCard {

    public String nickname;//会员姓名
    public String usable_money;//可用余额
    public String growth_value;//成长值
    public String rank_name;
    public String mark;
    public String card_number;//卡号
    public String pay_state;
}
