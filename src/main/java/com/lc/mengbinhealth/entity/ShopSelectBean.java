/*
 * Holds a single isSelect flag, false until it is set.
 */
package com.lc.mengbinhealth.entity;

public class ShopSelectBean {
    public boolean isSelect;
}
