/*
 * Name and picture pair set by the constructor; id is not set there and stays null until a caller
 * assigns it.
 */
package com.lc.mengbinhealth.entity;

public class ClassfyOneItem {

    public String name;
    public String pic;
    public String id;

    public ClassfyOneItem(String name, String pic){
        this.name = name;
        this.pic = pic;
    }
}
