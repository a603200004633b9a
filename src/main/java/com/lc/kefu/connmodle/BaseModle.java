/*
 * Common reply fields message and code, plus two plain index and selection fields.
 */
package com.lc.kefu.connmodle;

public class BaseModle {

    public String message;
    public String code;

    public int myIndex;
    public boolean myChoose;
}
