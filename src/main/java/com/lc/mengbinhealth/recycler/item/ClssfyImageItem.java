/*
 * Adapter item with content, file and type strings.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class ClssfyImageItem extends Item {
    public String content;
    public String file;
    public String type;
}
