/*
 * Private fields with getter and setter pairs that store and return values unchanged. Money
 * amounts use two types: price is a String, while the five other amounts are BigDecimal for exact
 * decimal values. Status, type, channel and count fields are ints that default to 0, and both
 * times and withdraw_status are Strings that are never parsed here, so callers get exactly the
 * text that was set.
 */
package com.lc.mengbinhealth.entity.mengbin2020;

import java.math.BigDecimal;

public class MerchantDetailsData {

    private int status;
    private String order_number;
    /**
     * A String, unlike the BigDecimal amounts below, so it needs parsing before any arithmetic
     * with them.
     */
    private String price;
    private int outer_type;
    /**
     * BigDecimal fields start null, not zero; if card_price was never set,
     * coupon_price.add(card_price) throws NullPointerException, so sums over these amounts need a
     * null check first.
     */
    private BigDecimal outer_pay_price;
    /**
     * BigDecimal equals also compares scale, so 1.0 and 1.00 are not equal; compareTo returns 0
     * for them and suits amount comparisons.
     */
    private BigDecimal discount_price;
    private BigDecimal coupon_price;
    private BigDecimal card_price;
    private int card_times;
    private BigDecimal balance_pay_price;
    /**
     * Held as raw text with no date parsing; a blank or odd value passes through unchanged.
     */
    private String complete_time;
    private String withdraw_status;
    private int source_type;
    private String create_time;
    private int pay_channel;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getOuter_type() {
        return outer_type;
    }

    public void setOuter_type(int outer_type) {
        this.outer_type = outer_type;
    }

    public BigDecimal getOuter_pay_price() {
        return outer_pay_price;
    }

    public void setOuter_pay_price(BigDecimal outer_pay_price) {
        this.outer_pay_price = outer_pay_price;
    }

    public BigDecimal getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(BigDecimal discount_price) {
        this.discount_price = discount_price;
    }

    public BigDecimal getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(BigDecimal coupon_price) {
        this.coupon_price = coupon_price;
    }

    public BigDecimal getCard_price() {
        return card_price;
    }

    public void setCard_price(BigDecimal card_price) {
        this.card_price = card_price;
    }

    public int getCard_times() {
        return card_times;
    }

    public void setCard_times(int card_times) {
        this.card_times = card_times;
    }

    public BigDecimal getBalance_pay_price() {
        return balance_pay_price;
    }

    public void setBalance_pay_price(BigDecimal balance_pay_price) {
        this.balance_pay_price = balance_pay_price;
    }

    public String getComplete_time() {
        return complete_time;
    }

    public void setComplete_time(String complete_time) {
        this.complete_time = complete_time;
    }

    public String getWithdraw_status() {
        return withdraw_status;
    }

    public void setWithdraw_status(String withdraw_status) {
        this.withdraw_status = withdraw_status;
    }

    public int getSource_type() {
        return source_type;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
