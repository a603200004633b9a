/*
 * Holds a tab name and a selection flag, both set by the constructor and mutable afterward.
 */
package com.lc.mengbinhealth.entity;

public class TabItemBean {
    public TabItemBean(String name, boolean isSelect) {
        this.name = name;
        this.isSelect = isSelect;
    }

    public String name;
    public boolean isSelect;
}
