/*
 * Adapter item with file, title and classify identifier strings.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class ClssfyThreeTitleItem extends Item {

    public String file;
    public String title;
    public String goods_classify_id;
}
