/*
 * Builds the shared RefreshUI on first call; synchronized so concurrent first calls get one
 * instance.
 */
package com.lc.mengbinhealth.manager;

//全局唯一的界面状态
public class UIManager {
    private static RefreshUI refreshUI;

    public static synchronized RefreshUI getRefreshUI() {
        if (refreshUI == null) {
            refreshUI = new RefreshUI();
        }
        return refreshUI;
    }
}
