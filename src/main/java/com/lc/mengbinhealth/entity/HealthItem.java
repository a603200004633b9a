/*
 * Holds one string, file, read through its only getter.
 */
package com.lc.mengbinhealth.entity;

public class HealthItem {
    private String file;

    public String getFile() {
        return file;
    }
}
