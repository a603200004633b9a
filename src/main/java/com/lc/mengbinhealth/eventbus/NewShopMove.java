/*
 * Wraps a single boolean named type, set by the constructor.
 */
package com.lc.mengbinhealth.eventbus;

public class NewShopMove {

    public boolean type;

    public NewShopMove(boolean type) {
        this.type = type;
    }
}
