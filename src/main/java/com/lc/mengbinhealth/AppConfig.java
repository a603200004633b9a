/*
 * Shared constants; interface fields are implicitly public, static and final.
 */
package com.lc.mengbinhealth;

public interface AppConfig {
    int baseUrl = 1;

    int type = 2;

    String isMoreStore = "2";
}
