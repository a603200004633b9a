/*
 * Holds the shops of an order in a list that starts empty, and a delivery type defaulting to "1".
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ShopPayTypeItem extends Item {
    public List<OrderShopItem> list = new ArrayList<>();
    /**
     * 表示类型，默认是1快递，2是自提
     */
    public String type = "1";
}
