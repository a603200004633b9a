/*
 * Holds a store header; most strings start empty, goods_style "0", status "1", while collect, type
 * and the store fields start null.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class ShopTitleItem extends Item {

    public String logo = "", shop = "", back_image = "", collect, type, state = "", goods_style = "0", status = "1";
    public String store_id, store_name;
}
