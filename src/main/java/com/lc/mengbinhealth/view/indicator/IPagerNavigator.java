package com.lc.mengbinhealth.view.indicator;

/**
 * 整个指示器的接口
 */
public interface IPagerNavigator {

    /**
     * 当MagicIndicator.onPageScrollStateChanged被调用时调用
     *
     * @param state 与ViewPager.SCROLL_STATE_*相同
     */
    void onPageScrollStateChanged(int state);

    /**
     * 当MagicIndicator.onPageScrolled被调用时调用
     *
     * @param position             当前页面位置
     * @param positionOffset       页面的偏移百分比(0到1)
     * @param positionOffsetPixels 页面的偏移量
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /**
     * 当MagicIndicator.onPageSelected被调用时调用
     *
     * @param position 选中的页面位置
     */
    void onPageSelected(int position);

    /**
     * 附加MagicIndicator时调用
     */
    void onAttachToMagicIndicator();

    /**
     * 从MagicIndicator中分离出来时调用
     */
    void onDetachFromMagicIndicator();

    /**
     * MagicIndicator.setNavigator()被调用时调用
     */
    void notifyDataSetChanged();
}
