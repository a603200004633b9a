/*
 * Adapter item with no fields; its class alone sets it apart.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class CarEmptyItem extends Item {
}
