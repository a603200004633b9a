/*
 * Wraps a single int type set by the constructor, with no range check.
 */
package com.lc.mengbinhealth.eventbus;

public class CarCarRefresh {

    public int type;

    public CarCarRefresh(int type) {
        this.type = type;
    }
}
