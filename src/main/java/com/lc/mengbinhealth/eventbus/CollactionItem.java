/*
 * Wraps a single int type set by the constructor, with no checks.
 */
package com.lc.mengbinhealth.eventbus;

public class CollactionItem {

    public int type;

    public CollactionItem(int type) {
        this.type = type;
    }
}
