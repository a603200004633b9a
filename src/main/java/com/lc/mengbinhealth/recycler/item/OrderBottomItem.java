/*
 * Data holder for one shop's footer in a confirm order, tied to its shop through the GoodItem
 * constructor; most amounts and flags arrive as text, while fright is a float.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.GoodItem;
import com.lc.mengbinhealth.entity.SelfLiftingItem;
import com.lc.mengbinhealth.eventbus.Invoice;

import java.util.ArrayList;
import java.util.List;

/**
 * Footer of one shop in a confirm order: delivery, freight, note, invoice and totals.
 */
public class OrderBottomItem extends GoodItem {
    public String store_id, paytype, default_express_type, express_freight_price, city_freight_price, city_freight_msg, goods_weight, is_added_value_tax, take_id;
    /**
     * Starts as an empty string rather than null, so the note can be read or sent before the user
     * types anything.
     */
    public String message = "";
    public boolean is_city, is_shop, is_express;
    public float fright;
    /**
     * The list and invoice are created with the item, so callers can add to or fill them without a
     * null check.
     */
    public List<SelfLiftingItem> list = new ArrayList<>();
    public Invoice invoice = new Invoice();

    public OrderBottomItem(com.fenrilio.helper.adapter.ShopItem shopItem) {
        super(shopItem);
    }
}
