/*
 * Declares no fields; an instance carries only its type and inherited state.
 */
package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class TypeChooseItem extends Item {
    public TypeChooseItem() {
    }
}
