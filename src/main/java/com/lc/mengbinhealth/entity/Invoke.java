/*
 * Holds a status code, a message and a data object with a path, an open state and two click
 * settings, all as strings.
 */
package com.lc.mengbinhealth.entity;

public class Invoke {

    public DataBean data;
    public String message;
    public int code;

    public class DataBean {

        public String path;
        public String is_open;
        public String wap_click;
        public String app_click;
    }
}
