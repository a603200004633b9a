/*
 * Holds a status code, a message and result text, two activity ids at the top level, and a nested
 * data object carrying an order number.
 */
package com.lc.mengbinhealth.entity;

public class Info {

    public String cut_activity_id;
    public int    code;
    public String                group_activity_attach_id;
    public String                result;
    public DataBean              data;
    public String                message;

    public class DataBean {

        public String order_number;
    }
}
