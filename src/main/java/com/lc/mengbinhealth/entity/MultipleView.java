package com.lc.mengbinhealth.entity;

/**
 * One selectable item (a classify or a filter chip): its id, name, place in the list and
 * whether it is selected.
 */
public class MultipleView {
    public int id;
    public String name;
    public int position;
    public boolean isSelect;

    public MultipleView() {
    }

    public MultipleView(int id, String name, boolean isSelect) {
        this.id = id;
        this.name = name;
        this.isSelect = isSelect;
    }
}
