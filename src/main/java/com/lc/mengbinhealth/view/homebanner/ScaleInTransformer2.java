/*
 * Scales ViewPager pages about a moving pivot so that the page at shifted position 0 is full size
 * and its neighbours shrink towards mMinScale. The position is offset by 0.55 before use, so full
 * size falls at a raw position of 0.55 rather than 0.
 */
package com.lc.mengbinhealth.view.homebanner;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

public class ScaleInTransformer2 extends BasePageTransformer {
    public static final float MAX_SCALE = 1.0f;
    public static final float MIN_SCALE = 0.5f;

    private static final float DEFAULT_MIN_SCALE = MIN_SCALE;
    private static final float MIN_ALPHA = 1.0f;

    private float mMinScale = DEFAULT_MIN_SCALE;

    public ScaleInTransformer2() {
    }

    public ScaleInTransformer2(float minScale, ViewPager.PageTransformer pageTransformer) {
        this.mMinScale = minScale;
        this.mPageTransformer = pageTransformer;
    }

    public ScaleInTransformer2(float minScale) {
        this(minScale, NonPageTransformer.INSTANCE);
    }

    public ScaleInTransformer2(ViewPager.PageTransformer pageTransformer) {
        this(DEFAULT_MIN_SCALE, pageTransformer);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void pageTransform(View view, float position) {
        // Shifted so that raw 0.55 maps to 0; raw 0 becomes -0.55 and is handled as a left-hand
        // page.
        position = position-0.55f;
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        // The pivot starts at the centre, and integer division drops half a pixel on odd sizes.
        // Every branch below then overwrites pivotX.
        view.setPivotY(pageHeight/2);
        view.setPivotX(pageWidth/2);
        if (position < -1f) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setScaleX(mMinScale);
            view.setScaleY(mMinScale);
            // Pages far to the left shrink towards their right edge.
            view.setPivotX(pageWidth);
        } else if (position <= 1f) { // [-1,1]
            float scaleFactor;
            if (position < 0) { // [-1,0]
                // Modify the default slide transition to shrink the page as well
                scaleFactor = mMinScale + (MAX_SCALE - mMinScale) * (1 + position);
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setPivotX(pageWidth * ((0.5f * (-position))+0.5f));
            } else {  // (0,1]
                // Shifted position 0.5 gives scale 0.75 and pivotX 0.25 * width, moving from the
                // centre towards the left edge as position grows to 1.
                scaleFactor = mMinScale + (MAX_SCALE - mMinScale) * (1 - position);
                view.setScaleX(scaleFactor );
                view.setScaleY(scaleFactor );
                view.setPivotX(pageWidth * ( (0.5f*(1 - position))));
            }

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setPivotX(0);
            view.setScaleX(mMinScale);
            view.setScaleY(mMinScale);


        }
    }
}
