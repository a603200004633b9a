/*
 * Holds a single String flag in a public field that starts null.
 */
package com.lc.mengbinhealth.eventbus;

public class ShowDialog {

    public String needShow;//0:不需要展示 1：需要展示
}
