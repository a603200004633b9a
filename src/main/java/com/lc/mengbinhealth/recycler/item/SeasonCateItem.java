/*
 * Holds a seasonal category's id, title and web_file string.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 时令分类
 */
public class SeasonCateItem extends Item {
    public String goods_classify_id, title, web_file;
}
