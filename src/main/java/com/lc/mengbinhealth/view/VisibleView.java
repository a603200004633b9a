/*
 * Gives the AppCheck base its two state images, the visible icon when checked and the invisible
 * icon when not, and returns true from its getOnClick hook.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lc.mengbinhealth.R;
import com.fenrilio.helper.view.AppCheck;

/**
 * Eye toggle beside a password field: checked shows the password.
 */
public class VisibleView extends AppCheck {
    public VisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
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
}
