package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单的公共信息
 */
public class OrderPublicItem extends Item implements Serializable {
    /**
     * 优惠价格
     */
    public float coupon;
    /**
     * 店铺优惠券
     */
    public List<GoodCouponItem.Coupon> couponList = new ArrayList<>();
    /**
     * 系统红包价格
     */
    public float redpocket;
    /**
     * 吉祥币抵扣金额
     */
    public float discount_price;
    /**
     * 总运费
     */
    public float fright;
    /**
     * 红包集合
     */
    public List<RedPocketItem> pocketList = new ArrayList<>();
    /**
     * 总计
     */
    public float total;
    /**
     * 优惠券ID
     */
    public String couponId = "", shopCouponId = "";
    /**
     * 红包ID
     */
    public String pocketId = "";
    /**
     * 订单提交的集合信息
     */
    public String id_set = "";
    /**
     * 订单类型(默认是1商品，2.美容店订单，3.自提订单)
     */
    public String order_type = "1";
    /**
     * 是否使用吉祥币
     */
    public String discount = "";
}
