/*
 * Callbacks that a pager title view receives as pages are selected, deselected, left and entered,
 * each with the page index and total page count.
 */
package com.lc.mengbinhealth.view.indicator;

/**
 * 思路和IPagerIndicator一致
 */
public interface IPagerTitleView {
    /**
     * 此时页面已选择状态，进行文本变色等操作
     */
    void onSelected(int index, int totalCount);


    /**
     * 这个页面被离开了，进行文本变色操作
     */
    void onDeselected(int index, int totalCount);

    /**
     * 页面正在离开此页面
     * @param leavePercent 例如从第一页滚动到第二页时，值的变化[1.0,0.0] 第二页[0.0,1.0]
     * @param leftToRight 页面是否是从左往右
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /**
     * Takes the same arguments as onLeave, with enterPercent in place of leavePercent.
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);


}
