package com.lc.mengbinhealth.entity;

/**
 * A response of a code and its data (Gson fills both; D is the data's shape).
 */
public class CodeDataBean<D> {
    private int code;
    private D data;

    public int getCode() {
        return code;
    }

    public D getData() {
        return data;
    }
}
