/*
 * Serializable goods record built on the helper library's GoodItem, holding price, group, bargain
 * and stock fields mostly as strings, plus an attribute list.
 */
package com.lc.mengbinhealth.recycler.item;

import com.lc.mengbinhealth.entity.GoodAttributeEntity;
import com.fenrilio.helper.adapter.GoodItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CollectGoodItem extends GoodItem implements Serializable {


    public String collect_goods_id;
    public String file;
    public String goods_name;
    public String shop_price;
    public String goods_id;
    public String vip_price;
    public String is_invalid;
    public String today;
    public String date;
    /**
     * isdate and discount are the only primitive fields, starting at false and 0.
     */
    public boolean isdate;
    public int discount;
    public String is_vip;

    public String group_price;
    public String group_num;
    public String is_group;
    public String store_id;
    public String is_bargain;
    public String cut_price;
    public String time_limit_price;
    public String cart_file;
    public String limit_state;
    public String is_putaway;
    public String goods_number;
    /**
     * Starts as an empty list, so it can be iterated without a null check unless it is replaced.
     */
    public List<GoodAttributeEntity> attrList = new ArrayList<>();

    /**
     * Hands the ShopItem to the GoodItem constructor; every other field keeps its default.
     */
    public CollectGoodItem(com.fenrilio.helper.adapter.ShopItem shopItems) {
        super(shopItems);
    }
}
