/*
 * Holds goods type and money strings; the constructor takes goods_type first, then money.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class OrderSuccessTitleItem extends Item {
    public String money,goods_type;
    public OrderSuccessTitleItem(String goods_type,String money){
        this.goods_type = goods_type;
        this.money = money;
    }
}
