/*
 * Bundles an int type, a SmartRefreshLayout and a page number, all stored as given by the single
 * constructor.
 */
package com.lc.mengbinhealth.eventbus;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewShopEvent {

    public int type;//0：默认传递1 2：点击事件的品牌馆 门店馆
    public SmartRefreshLayout smartRefreshLayout;
    public int page;

    public NewShopEvent(int type, SmartRefreshLayout smartRefreshLayout, int page) {
        this.type = type;
        this.smartRefreshLayout = smartRefreshLayout;
        this.page = page;
    }
}
