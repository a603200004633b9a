/*
 * Carries an int type with at most one of two style items; each constructor fills only its
 * matching field and leaves the other null.
 */
package com.lc.mengbinhealth.eventbus;

import com.lc.mengbinhealth.recycler.item.ShopStyleItem;
import com.lc.mengbinhealth.recycler.item.ShopStyleSmallItem;

public class NewShopStyle {

    public int type;//0：清空资源 1：默认传递 2：单选 3：多选
    public ShopStyleItem styleItem;
    public ShopStyleSmallItem smallItem;

    /**
     * Sets only type, so both item fields stay null.
     */
    public NewShopStyle(int type) {
        this.type = type;
    }

    public NewShopStyle(int type, ShopStyleItem styleItem) {
        this.type = type;
        this.styleItem = styleItem;
    }

    public NewShopStyle(int type, ShopStyleSmallItem smallItem) {
        this.type = type;
        this.smallItem = smallItem;
    }


}
