/*
 * Holds a single int type, stored by the constructor without checks.
 */
package com.lc.mengbinhealth.eventbus;

public class GoodCommentType {

    public int type;

    public GoodCommentType(int type) {
        this.type = type;
    }
}
