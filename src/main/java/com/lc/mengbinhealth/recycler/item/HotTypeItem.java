package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;
import com.lc.mengbinhealth.entity.GoodItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One goods class of the home page with its advert (file, type, content) and goods.
 */
public class HotTypeItem extends Item {
    public String goods_classify_id, adv_id, title, file, type, content;
    public List<GoodItem> list = new ArrayList<>();
}
