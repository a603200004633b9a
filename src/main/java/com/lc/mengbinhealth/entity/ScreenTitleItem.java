/*
 * Holds a title set by the only constructor and an id that stays null until assigned.
 */
package com.lc.mengbinhealth.entity;

public class ScreenTitleItem {
    public String title;
    public String id;


    public ScreenTitleItem(String title) {
        this.title = title;
    }
}
