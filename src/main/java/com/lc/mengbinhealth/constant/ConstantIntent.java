/*
 * Holds two shared key strings, one for a bean and one for an int value.
 */
package com.lc.mengbinhealth.constant;

/**
 *
 *  常量
 */
public final class ConstantIntent {

    public static String INTENT_BEAN = "intent_bean";
    public static String INTENT_INT = "intent_int";
}
