/*
 * Shop row holding its goods, including its bottom row if one was created, and a direct link to
 * that bottom row.
 */
package com.fenrilio.helper.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺行：其商品与底部（合计）行
 */
public class ShopItem extends CarItem {
    public List<GoodItem> goods = new ArrayList<>();
    public GoodItem bottomItem;
}
