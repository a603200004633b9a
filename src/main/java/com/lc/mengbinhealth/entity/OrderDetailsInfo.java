/*
 * Collects one order's details in a single Serializable object. It holds raw String fields such as
 * status, type, invoice and express data, plus prebuilt recycler item objects for each section,
 * the goods list and pickup coordinates. Only aList starts non-null, as an empty ArrayList, so
 * goods can be added without creating the list first.
 */
package com.lc.mengbinhealth.entity;

import com.lc.mengbinhealth.recycler.item.CollageLineItem;
import com.lc.mengbinhealth.recycler.item.CutLineItem;
import com.lc.mengbinhealth.recycler.item.MyOrderGoodItem;
import com.lc.mengbinhealth.recycler.item.MyOrderShopItem;
import com.lc.mengbinhealth.recycler.item.OrderDetailsJfItem;
import com.lc.mengbinhealth.recycler.item.OrderDetailsMoneyItem;
import com.lc.mengbinhealth.recycler.item.OrderDistTel;
import com.lc.mengbinhealth.recycler.item.OrderExpressItem;
import com.lc.mengbinhealth.recycler.item.OrderTitleFrightItem;
import com.lc.mengbinhealth.recycler.item.PrivateStoreItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderDetailsInfo implements Serializable {
    public int code;
    public String message;
    public String order_attach_number;
    public String active_price;
    public String type;
    public String status;
    public String is_invoice;
    public String sale_after_status;
    public String express_number;
    public String express_value;
    public String dada;
    /**
     * Each section item starts null, and any code that reads one has to handle it being
     * unassigned.
     */
    public OrderDetailsJfItem jfItem;
    public CutLineItem cutLineItem;
    public CollageLineItem collageLineItem;
    public OrderExpressItem orderExpressItem;
    public OrderTitleFrightItem orderTitleFrightItem;
    public PrivateStoreItem privateStoreItem;
    public MyOrderShopItem infoOrderShopItem;
    public OrderDetailsMoneyItem moneyItem;
    public List<MyOrderGoodItem> aList = new ArrayList<>();
    public OrderDistTel orderDistTel;
    /**
     * take_lng and take_lat default to 0.0, which is itself a valid coordinate, so an unset
     * location cannot be told apart by its value.
     */
    public double take_lng;
    public double take_lat;
    /**
     * Both totals are Strings, so arithmetic on them needs parsing.
     */
    public String subtotal_price;
    public String discount_price;

}
