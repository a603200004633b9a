/*
 * Pairs a cart item with a String flag; the constructor takes the item first and the flag second.
 */
package com.lc.mengbinhealth.eventbus;

import com.lc.mengbinhealth.adapter.CarGoodItem;

/**
 * 刷新购物车
 */
public class ShopCarGood {

    public String type;//0: 不需要更新购物车界面  1：需要更新购物车界面
    public CarGoodItem goodItem;

    public ShopCarGood(CarGoodItem goodItem, String type) {
        this.goodItem = goodItem;
        this.type = type;
    }
}
