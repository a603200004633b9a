/*
 * Holds a store's name, id and type; id and type are public with setters but no getters, so
 * readers use the fields directly.
 */
package com.lc.mengbinhealth.entity;

public class MerChantData {
    private String store_name;
    public int store_id;
    public int type;

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
