/*
 * Check box that uses the app's on and off check images and tints itself with the main text color
 * saved in BasePreferences, falling back to R.color.e7 when none is saved.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.fenrilio.helper.view.AppCheck;

public class CheckView extends AppCheck {

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A saved non-empty color must be a string that Color.parseColor accepts, such as #RRGGBB;
        // otherwise the constructor throws IllegalArgumentException.
        setColorId(
                TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ?
                        getResources().getColor(R.color.e7) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));

    }

    @Override
    protected boolean getOnClick() {
        return false;
    }

    @Override
    protected int getCheckYes() {
        return R.mipmap.public_check_on;
    }

    @Override
    protected int getCheckNo() {
        return R.mipmap.public_check_off;
    }

    @Override
    protected boolean isReColor() {
        // Uses the same test as the constructor, so recoloring is requested only when a saved
        // color exists.
        return !TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString());
    }
}
