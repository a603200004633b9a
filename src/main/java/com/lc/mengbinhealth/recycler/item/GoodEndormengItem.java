package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * Distribution (endorsement) block of a goods page; the flags are the server's "0"/"1" strings.
 */
public class GoodEndormengItem extends Item {
    public String distri_money, distribution_accumulative, distribution_accumulative_price, distribution_id, distribution_is_open, is_distribution, is_distributor;
}
