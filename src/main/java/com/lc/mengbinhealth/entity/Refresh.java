/*
 * Carries one int type, set at construction and mutable afterward.
 */
package com.lc.mengbinhealth.entity;

public class Refresh {
    public Refresh(int type) {
        this.type = type;
    }

    public int type;

}
