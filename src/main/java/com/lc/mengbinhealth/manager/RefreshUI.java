/*
 * One mutable int with a getter and setter; it starts at 0 and nothing checks its range.
 */
package com.lc.mengbinhealth.manager;

//界面状态：底部导航当前页
public class RefreshUI {
    private int current_page;

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }
}
