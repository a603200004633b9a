/*
 * Holds store, order goods and refund ids, all as strings.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class RefundDetailExpressItem extends Item {
    public String store_id, order_goods_id, order_goods_refund_id;
}
