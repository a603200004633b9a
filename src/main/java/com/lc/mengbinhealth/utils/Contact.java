/*
 * Distinct integer view-type codes, 1 through 9, used to tell list item kinds apart, such as the
 * banner, single-image, news and rush-sale items noted below.
 */
package com.lc.mengbinhealth.utils;

public interface Contact {
    // 单图(轮播图)
    int BANNER_VIEW_TYPE = 1;
    // 单图
    int ONE_IMAGE_VIEW_TYPE = 2;
    // 新闻
    int HOME_NEWS_VIEW_TYPE = 3;
    //抢购
    int HOME_RUSH_VIEW_TYPE = 4;
    //  轮播图
    int HOME_BANNER_VIEW_TYPE = 5;
    int HOME_BANNER_VIEW_TYPE_THREE = 6;

    int HOME_HWTJ_GOOD_VIEW_TYPE_THREE = 7;
    int HOME_VIEW_TYPE_INTRO_YOU = 8;
    int HOME_VIEW_TYPE_GOOD = 9;
}
