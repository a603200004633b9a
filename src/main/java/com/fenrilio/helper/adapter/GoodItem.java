/*
 * Good row that links itself into its shop's goods when created. A bottom row is also a GoodItem,
 * so it sits in goods as well.
 */
package com.fenrilio.helper.adapter;

/**
 * 商品行，创建时加入所属店铺的 goods
 */
public class GoodItem extends CarItem {
    public ShopItem shopItem;
    public int number;
    public float price;
    /**
     * 作为店铺底部行时：选中的件数与合计（isTotal 时计算合计）
     */
    public int count;
    public float total;
    public boolean isTotal;

    public GoodItem(ShopItem shopItem) {
        this.shopItem = shopItem;
        if (shopItem != null) {
            // Each construction appends, so creating a bottom row for a shop also puts it into
            // goods.
            shopItem.goods.add(this);
        }
    }
}
