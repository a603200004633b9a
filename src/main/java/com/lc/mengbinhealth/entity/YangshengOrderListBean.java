/*
 * Five public fields, four strings and an int status, with no logic or checks.
 */
package com.lc.mengbinhealth.entity;

public class YangshengOrderListBean {

    public String time;
    public String project;
    public String shop;
    public String total;
    public int status;
}
