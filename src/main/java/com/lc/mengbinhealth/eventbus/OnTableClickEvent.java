/*
 * Wraps one EventType value, stored by the constructor as given, null included; the enum has ten
 * constants.
 */
package com.lc.mengbinhealth.eventbus;

public class OnTableClickEvent {

    public enum EventType {
        STOREHOME, ALL_GOODS, NEW, DYNAMIC, RECOMMEND,
        VOLUME, PRICE_LTOH, PRICE_HOLT, SINGLEFORM, GLIDEFORM
    }

    public EventType eventType;

    public OnTableClickEvent(EventType eventType) {
        this.eventType = eventType;
    }
}
