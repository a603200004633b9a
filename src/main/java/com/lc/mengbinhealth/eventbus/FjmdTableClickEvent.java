/*
 * Carries either an enum value or a position, and each constructor sets only one of them.
 */
package com.lc.mengbinhealth.eventbus;

public class FjmdTableClickEvent {

    public enum EventType {
        //筛选table
        AllCLASSFY, NEARSHOP, PAIXU, SHAIXUAN,
        GOODTYPECHOOSE, XIAOHUI

    }

    public EventType eventType;

    public int position;

    public FjmdTableClickEvent(EventType eventType) {
        this.eventType = eventType;
    }

    /**
     * Leaves eventType null, and a switch on a null enum throws NullPointerException.
     */
    public FjmdTableClickEvent(int position) {
        this.position = position;
    }
}
