/*
 * Binder for CutTitleView that resolves the four title TextViews under a source view into the
 * target's fields and nulls them on unbind. The single-argument constructor uses the view as its
 * own source.
 */
package com.lc.mengbinhealth.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class CutTitleView_ViewBinding implements Unbinder {
    private CutTitleView target;

    @UiThread
    public CutTitleView_ViewBinding(CutTitleView target) {
        this(target, target);
    }

    @UiThread
    public CutTitleView_ViewBinding(CutTitleView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or not a TextView, with the field name in the
        // message, so a mismatched layout fails while binding rather than on the first onTime.
        target.mCutTitleDay = Utils.findRequiredViewAsType(source, R.id.cut_title_day, "field 'mCutTitleDay'", TextView.class);
        target.mCutTitleHour = Utils.findRequiredViewAsType(source, R.id.cut_title_hour, "field 'mCutTitleHour'", TextView.class);
        target.mCutTitleSec = Utils.findRequiredViewAsType(source, R.id.cut_title_sec, "field 'mCutTitleSec'", TextView.class);
        target.mCutTitleMin = Utils.findRequiredViewAsType(source, R.id.cut_title_min, "field 'mCutTitleMin'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CutTitleView target = this.target;
        // Unbinding twice throws; the target reference is cleared first, so the binder holds
        // nothing after this call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCutTitleDay = null;
        target.mCutTitleHour = null;
        target.mCutTitleSec = null;
        target.mCutTitleMin = null;
    }
}
