package com.lc.mengbinhealth.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * An initial letter heading the city list.
 */
public class LetterItem extends Item {
    public String name;

    public LetterItem(String name) {
        this.name = name;
    }
}
