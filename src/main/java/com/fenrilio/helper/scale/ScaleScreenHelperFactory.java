/*
 * Screen-scaling helper held in a lazily created singleton. factor() is computed once as the
 * shorter screen side divided by 375, times the application's scale, and is then cached. The
 * design-unit helpers multiply their arguments by that factor. loadViewGroup instead walks an
 * inflated view tree and rescales the pixel sizes already in it by factor / density, so values
 * written in dp behave like design units. Each view is scaled at most once, tracked in a weak map.
 */
package com.fenrilio.helper.scale;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrilio.helper.app.AppApplication;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 按屏幕宽度缩放尺寸：设计稿宽 375 个单位铺满屏幕（乘以 @AppInit 的 scale）
 */
public class ScaleScreenHelperFactory {

    private static final float DESIGN_WIDTH = 375f;

    private static ScaleScreenHelperFactory instance;

    /**
     * Used as a set of views already scaled; every stored value is true. Weak keys let scaled
     * views be garbage-collected.
     */
    private final Map<View, Boolean> loaded = Collections.synchronizedMap(new WeakHashMap<View, Boolean>());

    /**
     * 0 means not yet computed. factor() reads the display only while the field is 0.
     */
    private float factor;

    public static ScaleScreenHelperFactory getInstance() {
        if (instance == null) {
            instance = new ScaleScreenHelperFactory();
        }
        return instance;
    }

    private float factor() {
        if (factor == 0) {
            // Falls back to system resources and a scale of 1 when the application instance is not
            // set.
            DisplayMetrics metrics = (AppApplication.INSTANCE != null ? AppApplication.INSTANCE.getResources() : Resources.getSystem()).getDisplayMetrics();
            float scale = AppApplication.INSTANCE != null ? AppApplication.INSTANCE.scale : 1f;
            // Using the shorter side gives the same value in portrait and landscape. For example,
            // 1080 px and scale 1 give 1080 / 375 = 2.88 px per design unit.
            factor = Math.min(metrics.widthPixels, metrics.heightPixels) / DESIGN_WIDTH * scale;
        }
        return factor;
    }

    /**
     * 设计稿单位换成像素（宽、高、边距）
     */
    public int getWidthHeight(int value) {
        // With factor 2.88, a value of 10 becomes round(28.8) = 29 px.
        return Math.round(value * factor());
    }

    /**
     * 设计稿字号换成像素
     */
    public float getSize(int value) {
        // Left unrounded because text sizes accept fractional pixels.
        return value * factor();
    }

    /**
     * 按屏幕比例缩放布局中已有的像素尺寸（宽高、边距、内边距、字号），每个 View 只缩放一次
     */
    public ViewGroup loadViewGroup(ViewGroup viewGroup) {
        loadView(viewGroup);
        return viewGroup;
    }

    private void loadView(View view) {
        if (view == null || loaded.containsKey(view)) {
            return;
        }
        // Marked before scaling, so a second loadViewGroup call on the same tree leaves the view
        // alone.
        loaded.put(view, true);
        // Inflation has already multiplied dp by density. Dividing by density recovers the dp
        // value, and multiplying by factor treats it as design units. With density 3 and factor
        // 2.88, a 100dp width inflated as 300 px becomes round(300 × 0.96) = 288.
        float ratio = factor() / view.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            // Only positive sizes are scaled; MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0 are kept
            // as they are.
            if (params.width > 0) {
                params.width = Math.round(params.width * ratio);
            }
            if (params.height > 0) {
                params.height = Math.round(params.height * ratio);
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) params;
                margin.setMargins(Math.round(margin.leftMargin * ratio), Math.round(margin.topMargin * ratio),
                        Math.round(margin.rightMargin * ratio), Math.round(margin.bottomMargin * ratio));
            }
            view.setLayoutParams(params);
        }
        view.setPadding(Math.round(view.getPaddingLeft() * ratio), Math.round(view.getPaddingTop() * ratio),
                Math.round(view.getPaddingRight() * ratio), Math.round(view.getPaddingBottom() * ratio));
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // getTextSize already returns pixels, so the result is set in COMPLEX_UNIT_PX to avoid
            // scaling it a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * ratio);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                loadView(group.getChildAt(i));
            }
        }
    }

    /**
     * Unlike loadView, these helpers take design units and overwrite the current values. Margins
     * are set only when the view already has margin-capable params.
     */
    public void loadViewMargin(View view, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(getWidthHeight(left), getWidthHeight(top),
                    getWidthHeight(right), getWidthHeight(bottom));
            view.setLayoutParams(params);
        }
    }

    public void loadViewPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(getWidthHeight(left), getWidthHeight(top), getWidthHeight(right), getWidthHeight(bottom));
    }

    public void loadViewSize(TextView textView, int size) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(size));
    }

    public void loadViewWidthHeight(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(getWidthHeight(width), getWidthHeight(height));
        } else {
            params.width = getWidthHeight(width);
            params.height = getWidthHeight(height);
        }
        view.setLayoutParams(params);
    }

    public void loadViewMaxHeight(View view, int maxHeight) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // This only ever lowers the height. WRAP_CONTENT and MATCH_PARENT are negative, so they
        // never exceed the limit and stay unchanged.
        if (params != null && params.height > getWidthHeight(maxHeight)) {
            params.height = getWidthHeight(maxHeight);
            view.setLayoutParams(params);
        }
    }
}
