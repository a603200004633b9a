/*
 * Five-item, non-clickable rating row built on AppStart that supplies the on and off images and
 * sizes each item as a scaled 30 by 30 square with a right margin of 5. Its colour is fixed once
 * in the constructor. It comes from the preferences' main text colour string when one is stored,
 * else from the e7 colour resource. isReColor reports whether such a string exists.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.AppStart;

public class EvaluateStartSetView extends AppStart{
    public EvaluateStartSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Color.parseColor throws IllegalArgumentException for a stored string it cannot parse,
        // which would fail the construction of this view.
        setColorId(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())? getResources().getColor(R.color.e7) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
    }

    @Override
    protected boolean isReColor() {
        return !TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString());
    }

    @Override
    protected boolean isClick() {
        return false;
    }

    @Override
    protected int max() {
        return 5;
    }

    @Override
    protected int selectYes() {
        return R.mipmap.evaluate_start_set_on;
    }

    @Override
    protected int selectNo() {
        return R.mipmap.evaluate_start_set_off;
    }

    @Override
    protected View getView(View view) {
        // Both sides and the margin pass through the screen-scale helper, so the 30 and 5 are
        // converted to scaled pixel sizes rather than used raw.
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ScaleScreenHelperFactory.getInstance().getWidthHeight(30), ScaleScreenHelperFactory.getInstance().getWidthHeight(30));
        params.rightMargin=ScaleScreenHelperFactory.getInstance().getWidthHeight(5);
        view.setLayoutParams(params);
        return view;
    }}
