/*
 * Declares no fields, so an instance carries no data.
 */
package com.lc.mengbinhealth.entity;

public class HealthFitBean {
}
