/*
 * Gets the text colour from an ArgbEvaluator fed the scroll fraction the navigator passes in.
 */
package com.lc.mengbinhealth.view.indicator;

import android.animation.ArgbEvaluator;
import android.content.Context;

/**
 * A tab title whose colour blends between normal and selected while the pager scrolls.
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    private final ArgbEvaluator evaluator = new ArgbEvaluator();

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Leaving runs from the selected colour at 0 to the normal colour at 1.
        setTextColor((Integer) evaluator.evaluate(leavePercent, mSelectedColor, mNormalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Entering runs the other way, normal at 0 to selected at 1, so the two titles trade
        // colours over one swipe.
        setTextColor((Integer) evaluator.evaluate(enterPercent, mNormalColor, mSelectedColor));
    }
}
