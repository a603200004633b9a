/*
 * Holds refund, order goods and attach ids, a phone and a status, as strings.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class RevokeAndChangeItem extends Item {
    public String order_goods_refund_id, order_goods_id, phone, order_attach_id;
    public String status;
}
