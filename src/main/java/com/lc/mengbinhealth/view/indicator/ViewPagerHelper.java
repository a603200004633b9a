/*
 * Adds a listener to the pager that forwards each scroll, select and scroll-state event unchanged
 * to the indicator. Nothing removes it, so binding the same pair twice delivers every event twice.
 */
package com.lc.mengbinhealth.view.indicator;

import android.support.v4.view.ViewPager;

/**
 * Passes a pager's scroll events on to a MagicIndicator.
 */
public class ViewPagerHelper {
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
