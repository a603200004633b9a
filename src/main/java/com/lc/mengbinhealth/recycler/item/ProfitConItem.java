/*
 * Holds one commission record's strings: amount, file, type, order time, goods, avatar and
 * nickname.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class ProfitConItem extends Item {
    public String money, file, type, underOrder_time, goods_name, avatar, price, nickname, distribution_id;
}
