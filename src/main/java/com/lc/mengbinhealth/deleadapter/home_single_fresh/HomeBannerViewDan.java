package com.lc.mengbinhealth.deleadapter.home_single_fresh;

import android.content.Context;
import android.util.AttributeSet;

import com.lc.mengbinhealth.view.homebanner.HomeBannerView;

/**
 * The goods banner of the single-shop home page; it pages like the home banner.
 */
public class HomeBannerViewDan extends HomeBannerView {

    public HomeBannerViewDan(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
