/*
 * Serializable store record built on the helper library's GoodItem; its constructor only passes
 * the ShopItem to the superclass, leaving logo, store and time strings null.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.GoodItem;

import java.io.Serializable;

public class CollectShopItem extends GoodItem  implements Serializable {

    public String logo;
    public String store_subscribe_id;
    public String collect;
    public String is_valid;
    public String store_id;
    public String store_name;
    public String type;
    public String create_time;

    public CollectShopItem(com.fenrilio.helper.adapter.ShopItem shopItems) {
        super(shopItems);
    }
}
