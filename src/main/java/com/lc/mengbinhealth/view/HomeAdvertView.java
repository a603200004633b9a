/*
 * Builds a looping advert carousel whose pages are image URLs, on top of CarouselChild. Each page
 * is a new center-cropped ImageView filled by GlideLoader. The indicator row is centered with 15
 * padding on every side and holds 10 by 10 dots spaced 5 apart horizontally. The dots switch
 * between yellow and gray circle drawables.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lc.mengbinhealth.R;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.pager.CarouselChild;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class HomeAdvertView extends CarouselChild<String> {

    public HomeAdvertView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isPlay() {
        // Returning true tells the base class to play the carousel.
        return true;
    }

    @Override
    protected View getView(String url) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Loading is handed to GlideLoader, and the ImageView is returned without waiting for it.
        GlideLoader.getInstance().get(getContext(), url,imageView);
        return imageView;
    }

    @Override
    protected View indicatorLayout(LinearLayout layout) {
        layout.setGravity(Gravity.CENTER);
        // Padding and the sizes below go through ScaleScreenHelperFactory instead of being set
        // directly on the views.
        ScaleScreenHelperFactory.getInstance().loadViewPadding(layout,15,15,15,15);
        return layout;
    }

    @Override
    protected View indicator(View indicator) {
        ScaleScreenHelperFactory.getInstance().loadViewWidthHeight(indicator,10,10);
        ScaleScreenHelperFactory.getInstance().loadViewMargin(indicator,5,0,5,0);
        return indicator;
    }

    @Override
    protected int indicatorOn() {
        return R.drawable.shape_yellow_circular;
    }

    @Override
    protected int indicatorOff() {
        return R.drawable.shape_gray_circular;
    }
}
