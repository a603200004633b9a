package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Money summary of an offline order.
 */
public class InstructionsOrderMoneyItem extends Item {
    public String goodmoney, couponmoney, pocketmoney, jf;
    public float payMoney;
}
