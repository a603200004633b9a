package com.lc.mengbinhealth.view.indicator;

/**
 * The values equal ViewPager.SCROLL_STATE_*, so pager states can be passed through unchanged.
 */
public interface ScrollState {
    /**
     * The pager is not scrolling
     */
    int SCROLL_STATE_IDLE = 0;

    /**
     * 页面正在拖拽中
     */
    int SCROLL_STATE_DRAGGING = 1;

    /**
     * 从用户触摸中释放后，页面正在自动移动
     */
    int SCROLL_STATE_SETTLING = 2;
}
