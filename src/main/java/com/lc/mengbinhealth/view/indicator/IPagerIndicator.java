package com.lc.mengbinhealth.view.indicator;

import java.util.List;

/**
 * Receives the pager's scroll callbacks plus per-title positions. state takes ScrollState values.
 */
public interface IPagerIndicator {

    /**
     * 具体位置点的信息
     */
    void onPositionDataProvide(List<PositionData> dataList);

    /**
     * 在滚动条滚动状态改变时调用
     *
     * @param state ScrollState中的一个值
     */
    void onPageScrollStateChanged(int state);

    /**
     * 当前页面被选中
     *
     * @param position 选中的页面位置
     */
    void onPageSelected(int position);


    /**
     * 页面滚动时调用
     *
     * @param position             当前页面位置
     * @param positionOffset       页面的偏移百分比(0到1)
     * @param positionOffsetPixels 页面的偏移量
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
