/*
 * Holds an order's money summary as display text, except discount_price, which is a float.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;

/**
 * Money summary of an order.
 */
public class OrderDetailsMoneyItem extends Item implements Serializable {
    public String goodMoney, fright, pocket, coupon, money, order_type, specialmoney;
    /**
     * Numeric, unlike the text amounts beside it, so it can be compared or added without parsing.
     */
    public float discount_price;
}
