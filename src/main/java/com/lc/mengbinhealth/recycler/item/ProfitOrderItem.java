/*
 * Holds a commission order's type, money and order_all values, all strings.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 佣金订单
 */
public class ProfitOrderItem extends Item {
    public String type, money, order_all;
}
