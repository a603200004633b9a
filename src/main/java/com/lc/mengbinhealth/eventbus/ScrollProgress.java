/*
 * Carries an int progress set by the constructor and a title item that stays null until assigned
 * directly.
 */
package com.lc.mengbinhealth.eventbus;

import com.lc.mengbinhealth.recycler.item.GoodTitleItem;

/**
 * Description:滚到对应位置的时候切换进度条颜色
 */
public class ScrollProgress {

    public int progress;
    public GoodTitleItem titleItem;


    public ScrollProgress(int progress) {
        this.progress = progress;

    }
}
