/*
 * Sets each page's horizontal scale to 0.999 and changes nothing else; BasePageTransformer runs
 * this shared instance by default before its own step.
 */
package com.lc.mengbinhealth.view.homebanner;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Leaves each page as it is.
 */
public class NonPageTransformer implements ViewPager.PageTransformer {
    public static final ViewPager.PageTransformer INSTANCE = new NonPageTransformer();

    @Override
    public void transformPage(View page, float position) {
        page.setScaleX(0.999f);
    }
}
