/*
 * Minimal response with a code and a message that starts as "" rather than null.
 */
package com.lc.mengbinhealth.entity;

public class BaseData {

    /**
     * code : 0
     * message : 获取成功
     */

    public int code;
    public String message = "";

}
