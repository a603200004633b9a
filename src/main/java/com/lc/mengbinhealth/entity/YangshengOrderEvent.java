/*
 * Empty type with no fields, so only its class identity carries meaning.
 */
package com.lc.mengbinhealth.entity;

public class YangshengOrderEvent {
}
