package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;
import com.lc.mengbinhealth.entity.GoodItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Shop recommendations and ranking picks of a goods page.
 */
public class GoodTabItem extends Item {
    public String shop_id, goods_classfy_id;
    public List<GoodItem> recommend = new ArrayList<>();
    public List<GoodItem> ranking = new ArrayList<>();
}
