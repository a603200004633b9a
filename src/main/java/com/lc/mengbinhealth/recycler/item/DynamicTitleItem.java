/*
 * Serializable adapter item with store fields; logo, store_name and state start as empty strings,
 * and the rest start null.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;

public class DynamicTitleItem extends Item implements Serializable {
    public String logo = "";
    public String store_name = "";
    public String store_id;
    public String title;
    public String hit;
    public String state = "";
}
