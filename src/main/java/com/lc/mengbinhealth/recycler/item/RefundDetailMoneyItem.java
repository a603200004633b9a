/*
 * Holds a refund's money and channel, both kept as strings.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class RefundDetailMoneyItem extends Item {
    public String money, channel;
}
