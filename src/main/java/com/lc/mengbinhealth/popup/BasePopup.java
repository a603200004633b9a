package com.lc.mengbinhealth.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * Base of the filter popups: shows the given layout over the whole area below its anchor; a tap
 * outside or back closes it.
 */
public class BasePopup extends PopupWindow {

    public BasePopup(Context context, int layoutId) {
        super(LayoutInflater.from(context).inflate(layoutId, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) getContentView());
    }
}
