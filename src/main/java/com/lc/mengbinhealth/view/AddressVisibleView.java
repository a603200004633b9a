/*
 * A check-style toggle that shows one of two address images. It is tinted with the main text color
 * saved in preferences, or with the e7 color resource when no color is saved.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.fenrilio.helper.view.AppCheck;

public class AddressVisibleView extends AppCheck {
    public AddressVisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A saved color string must be in a form Color.parseColor accepts, such as "#RRGGBB", or
        // construction throws IllegalArgumentException.
        setColorId(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())
                ? getResources().getColor(R.color.e7) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));

    }

    @Override
    protected boolean getOnClick() {
        return true;
    }

    @Override
    protected int getCheckYes() {
        return R.mipmap.address_default;
    }

    @Override
    protected int getCheckNo() {
        return R.mipmap.address_nodefalult;
    }


    @Override
    protected boolean isReColor() {
        // Re-coloring is on only while a main text color is saved, the same test that picks the
        // tint in the constructor.
        return !TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString());
    }
}
