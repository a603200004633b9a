/*
 * Holds an order response: a status code and message, goods and product ids, the shop payment
 * choice, shared order totals, and lists of payment items, coupons and bottom rows, all starting
 * empty rather than null.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderInfo implements Serializable {
    public int code;
    public String message;
    public String goods_id;
    /**
     * 店铺的付款方式
     */
    public ShopPayTypeItem shopPayTypeItem;

    /**
     * 商品一起选择
     */
    public String products_id = "";

    /**
     * 订单的基本信息
     */
    public OrderPublicItem orderItem;

    /**
     * 所有的支付方式，根据店铺建立
     */
    public List<Item> list = new ArrayList<>();
    /**
     * 优惠券
     */
    public List<GoodCouponItem.Coupon> couponList = new ArrayList<>();

    /**
     * 订单底部的自定义数据
     */
    public List<OrderBottomItem> orderBottomItems = new ArrayList<>();
}
