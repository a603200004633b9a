/*
 * Adapter item carrying a state and two order-goods identifiers as strings.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class AfterBottomItem extends Item {

    public String state;
    public String order_goods_id;
    public String order_goods_refund_id;
}
