/*
 * Adapter item with no fields; only its type carries meaning.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class CopyrightItem extends Item {
}
