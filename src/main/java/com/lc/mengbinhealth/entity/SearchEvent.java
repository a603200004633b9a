/*
 * Pairs a keywords String with an int position, both set by the constructor.
 */
package com.lc.mengbinhealth.entity;

public class SearchEvent {
    public String keywords;
    public int position;

    public SearchEvent(String keywords, int position) {
        this.keywords = keywords;
        this.position = position;
    }
}
