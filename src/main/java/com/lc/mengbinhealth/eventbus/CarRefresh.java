/*
 * Holds one int type, stored by the constructor without checks.
 */
package com.lc.mengbinhealth.eventbus;

public class CarRefresh {

    public int type;

    public CarRefresh(int type) {
        this.type = type;
    }
}
