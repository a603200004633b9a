package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * One of my lottery prizes; status "0" to "3", goods_type "1" for goods.
 */
public class MyLuckDrawItem extends Item {
    public String order_id, prize_title, file, create_time, goods_type, status, express_value, express_number;
}
