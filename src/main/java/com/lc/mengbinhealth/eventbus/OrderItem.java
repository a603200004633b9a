package com.lc.mengbinhealth.eventbus;

/**
 * 需要更新订单界面
 */
public class OrderItem {

    /**
     * Compare as text; it starts null, which matches neither value.
     */
    public String type;//0：不更新页面 1：更新
}
