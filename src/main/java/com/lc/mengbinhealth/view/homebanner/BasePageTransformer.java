/*
 * Chains two steps for each page: the wrapped transformer, by default NonPageTransformer, runs
 * first, then the subclass's pageTransform, so the subclass can override any property the first
 * step set.
 */
package com.lc.mengbinhealth.view.homebanner;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * A page transformer that runs the wrapped transformer before its own pageTransform.
 */
public abstract class BasePageTransformer implements ViewPager.PageTransformer {
    protected ViewPager.PageTransformer mPageTransformer = NonPageTransformer.INSTANCE;

    @Override
    public void transformPage(View page, float position) {
        if (mPageTransformer != null) {
            mPageTransformer.transformPage(page, position);
        }
        pageTransform(page, position);
    }

    protected abstract void pageTransform(View view, float position);
}
