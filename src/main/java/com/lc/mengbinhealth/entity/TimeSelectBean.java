/*
 * Groups a list of static nested Bean entries, each a String time with an enable flag, under one
 * isSelect flag.
 */
package com.lc.mengbinhealth.entity;

import java.util.List;

public class TimeSelectBean {

    public List<Bean> beans;
    public boolean isSelect;

    public static class Bean {
        public String time;
        public boolean enable;
    }
}
