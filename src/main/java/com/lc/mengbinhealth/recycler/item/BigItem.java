/*
 * Adapter item pairing a file string with a goods identifier.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class BigItem extends Item {

    public String file;
    public String goods_id;
}
