package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;
import com.lc.mengbinhealth.entity.GoodItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a two-column goods list: up to two goods.
 */
public class GoodsItem extends Item {
    public List<GoodItem> list = new ArrayList<>();
}
