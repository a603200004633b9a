package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.GoodItem;

/**
 * Footer of an invoice order. paytype starts "3" (self pick-up, the order's only way); "0" would mean no way.
 */
public class InvoiceOrderBottomItem extends GoodItem {
    public String message, goods_weight, city_freight_price;
    public String paytype = "3";
    public float freight;

    public InvoiceOrderBottomItem(com.fenrilio.helper.adapter.ShopItem shopItem) {
        super(shopItem);
    }
}
