/*
 * Wraps one int type set by the constructor, with no range check.
 */
package com.lc.mengbinhealth.eventbus;

public class IntegralBean {

    public int type;

    public IntegralBean(int type) {
        this.type = type;
    }
}
