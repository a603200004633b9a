/*
 * Carries a status code, a message and a data object holding two activity identifiers, both kept
 * as strings.
 */
package com.lc.mengbinhealth.entity;

public class GroupAttachId {

    public int code;
    public DataBean data;
    public String message;

    public class DataBean {

        public String cut_activity_id;
        public String group_activity_attach_id;
    }
}
