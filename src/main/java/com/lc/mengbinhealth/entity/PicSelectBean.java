/*
 * Pairs a file String with an int type, which default to null and 0.
 */
package com.lc.mengbinhealth.entity;

public class PicSelectBean {
    public String file;
    public int type;
}
