/*
 * Holds a long time value with select and enable flags, both false by default.
 */
package com.lc.mengbinhealth.entity;

public class SubTimeBean {

    public long time;
    public boolean select;
    public boolean enable;

}
