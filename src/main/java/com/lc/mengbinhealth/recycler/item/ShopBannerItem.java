/*
 * Holds goods_id and recomme_file; recomme_file starts as an empty string.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class ShopBannerItem extends Item {
    public String goods_id, recomme_file = "";
}
