/*
 * Four string fields that all start empty instead of null.
 */
package com.lc.mengbinhealth.entity;

public class ClassifyAd {

    public String adv_id = "";
    public String content = "";
    public String file = "";
    public String type = "";
}
