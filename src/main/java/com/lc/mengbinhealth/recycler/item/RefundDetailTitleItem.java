/*
 * Holds a refund's header: status, channel, refund number, store name and id, money and time
 * strings, and ftime as long.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class RefundDetailTitleItem extends Item {
    public String status, channel;
    public String order_goods_refund_number;
    public String store_name;
    public String store_id;
    public long ftime;
    public String   money, time;
}
