/*
 * Fades ViewPager pages by scroll position. A page at position 0 is fully opaque, opacity falls
 * linearly to mMinAlpha at -1 and 1, and pages farther out stay at mMinAlpha. The constructors
 * choose that floor and the stored mPageTransformer.
 */
package com.lc.mengbinhealth.view.homebanner;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

public class AlphaPageTransformer extends BasePageTransformer {

    /**
     * Floor opacity used when no minAlpha is given, so pages one or more positions away sit at
     * half opacity.
     */
    private static final float DEFAULT_MIN_ALPHA = 0.50f;

    private float mMinAlpha = DEFAULT_MIN_ALPHA;

    public AlphaPageTransformer() {
    }

    public AlphaPageTransformer(float minAlpha, ViewPager.PageTransformer pageTransformer) {
        this.mMinAlpha = minAlpha;
        this.mPageTransformer = pageTransformer;
    }

    public AlphaPageTransformer(float minAlpha) {
        this(minAlpha, NonPageTransformer.INSTANCE);
    }

    public AlphaPageTransformer(ViewPager.PageTransformer pageTransformer) {
        this(DEFAULT_MIN_ALPHA, pageTransformer);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void pageTransform(View view, float position) {
        view.setScaleX(0.999f);
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(mMinAlpha);
        } else if (position <= 1) { // [-1,1]
            if (position < 0) { // [-1,0]
                // Example with mMinAlpha 0.5: position -0.5 gives 0.5 + 0.5 * 0.5 = 0.75.
                float factor = mMinAlpha + (1 - mMinAlpha) * (1 + position);
                view.setAlpha(factor);
            } else {  // (0,1]
                // Mirror of the left side: position 0.2 gives 0.5 + 0.5 * 0.8 = 0.9.
                float factor = mMinAlpha + (1 - mMinAlpha) * (1 - position);
                view.setAlpha(factor);
            }
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(mMinAlpha);
        }
    }
}
