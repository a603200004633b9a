package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺的优惠券
 */
public class ShopCouponItem extends Item {
    /**
     * 优惠券的集合
     */
    public List<CollageItem> list = new ArrayList<>();
}
