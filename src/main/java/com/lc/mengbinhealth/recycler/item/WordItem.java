/*
 * Holds an image file string and a goods_id, both null until assigned.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class WordItem extends Item {
    /**
     * 图片
     */
    public String file;
    public String goods_id;
}
