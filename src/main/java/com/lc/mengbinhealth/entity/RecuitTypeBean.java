/*
 * Holds a selectable option; the constructor sets the selection state, type and name, and all
 * three stay mutable afterward.
 */
package com.lc.mengbinhealth.entity;

public class RecuitTypeBean {
    public RecuitTypeBean(boolean isSelect, String type, String name) {
        this.isSelect = isSelect;
        this.type = type;
        this.name = name;
    }

    public boolean isSelect;
    public String type;
    public String name;

}
