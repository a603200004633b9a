/*
 * Extends IPagerTitleView with getters for the left, top, right and bottom of its content.
 */
package com.lc.mengbinhealth.view.indicator;

/**
 * 可直接获取内容宽度、高度的IPagerTitleView
 */
public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
