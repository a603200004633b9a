/*
 * Declares an empty public class with no members or behaviour.
 */
package com.lc.mengbinhealth.openplatform;

public class test {}
