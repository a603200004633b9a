/*
 * Applies the same position-based fade as a plain ViewPager.PageTransformer: full opacity at
 * position 0, falling linearly to MINALPHA (0.5) at -1 and 1, and staying there beyond.
 */
package com.lc.mengbinhealth.view.homebanner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class CoverModeTransformer implements ViewPager.PageTransformer {

    private float MINALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        if(position < -1) page.setAlpha(MINALPHA);
        else if(position > 1) page.setAlpha(MINALPHA);
        else if(position < 0) page.setAlpha(MINALPHA + (position + 1) * (1 - MINALPHA));
        else page.setAlpha(MINALPHA + (1 - position) * (1 - MINALPHA));
    }
}
