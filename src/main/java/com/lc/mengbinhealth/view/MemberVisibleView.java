/*
 * Configures the AppCheck base with a colour, two mipmap icons and two flags, all drawn from the
 * stored main text colour preference.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.fenrilio.helper.view.AppCheck;

public class MemberVisibleView extends AppCheck{
    public MemberVisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // With no stored main text colour string it falls back to R.color.e7. Otherwise the string
        // goes through Color.parseColor, which throws IllegalArgumentException for an unrecognised
        // format.
        setColorId(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? getResources().getColor(R.color.e7) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
    }

    @Override
    protected boolean getOnClick() {
        return true;
    }

    @Override
    protected int getCheckYes() {
        return R.mipmap.hy_visible;
    }

    @Override
    protected int getCheckNo() {
        return R.mipmap.hy_invisible;
    }

    @Override
    protected boolean isReColor() {
        // Reads the same preference as the constructor: true exactly when a main text colour
        // string is stored, so the fallback colour case reports false.
        return !TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString());
    }
}
