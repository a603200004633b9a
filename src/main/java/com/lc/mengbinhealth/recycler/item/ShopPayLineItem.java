package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 支付选择
 */
public class ShopPayLineItem extends Item {
}
