package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One goods line of an order, also the line being reviewed or refunded.
 */
public class MyOrderGoodItem extends Item implements Serializable {
    public String goods_id, goods_name, goods_name_style, file, attr, goods_attr, quantity, single_price, original_price, status;
    public String order_goods_id, order_attach_id, order_goods_refund_id, sale_after_status, pay_type, type, store_id, frightstatus;
    public String sub_freight_price, sub_fullSub_price, subPlatformCouponPrice, subShopCouponPrice, subtotalPacketPrice, trueMoney;
    public float discount_price;
    /**
     * Review: star index from 0, isNoName "1" for anonymous, the pictures, and the request code
     * that picks them.
     */
    public int star, evaluatState;
    public String content;
    public String isNoName = "0";
    public List<ButtonVideoItem> evaluatePhone = new ArrayList<>();
}
