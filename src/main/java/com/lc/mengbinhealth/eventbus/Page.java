/*
 * Wraps a page value held as a String, not a number, set by the constructor.
 */
package com.lc.mengbinhealth.eventbus;

public class Page {

    public String page;

    public Page(String page) {
        this.page = page;
    }
}
