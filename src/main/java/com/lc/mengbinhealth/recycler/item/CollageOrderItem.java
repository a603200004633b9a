/*
 * Adapter item with goods, group activity, price, status and order attachment fields, each held as
 * a string.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class CollageOrderItem extends Item {

    public String goods_id;
    public String group_activity_attach_id;
    public String group_activity_id;
    public String group_num;
    public String goods_name;
    public String file;
    public String single_price;
    public String status;
    public String order_attach_id;
}
