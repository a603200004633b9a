/*
 * With no constructor, url starts null and type starts at 0.
 */
package com.lc.mengbinhealth.eventbus;

public class GoodsDes {

    public String url;
    public int type;
}
