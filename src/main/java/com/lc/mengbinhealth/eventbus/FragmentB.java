/*
 * Wraps one boolean isShow, set by the constructor.
 */
package com.lc.mengbinhealth.eventbus;

public class FragmentB {

    public boolean isShow;

    public FragmentB(boolean isShow) {
        this.isShow = isShow;
    }
}
