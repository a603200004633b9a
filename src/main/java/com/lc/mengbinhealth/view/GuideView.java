/*
 * Adds nothing to the library Guide view beyond the two-argument constructor used for layout
 * inflation.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrilio.helper.pager.Guide;

public class GuideView extends Guide{
    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
