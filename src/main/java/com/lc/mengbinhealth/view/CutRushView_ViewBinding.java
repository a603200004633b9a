/*
 * Binder for CutRushView that looks up the six TextView ids under a source view and stores them
 * into the target's package-visible fields. unbind clears those fields again. The one-argument
 * constructor treats the view itself as the source.
 */
package com.lc.mengbinhealth.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class CutRushView_ViewBinding implements Unbinder {
    private CutRushView target;

    @UiThread
    public CutRushView_ViewBinding(CutRushView target) {
        this(target, target);
    }

    @UiThread
    public CutRushView_ViewBinding(CutRushView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent or not a TextView, naming the field in
        // its message, so a layout missing any of these ids fails here at bind time.
        target.hour1 = Utils.findRequiredViewAsType(source, R.id.cut_rush_hour1, "field 'hour1'", TextView.class);
        target.day1 = Utils.findRequiredViewAsType(source, R.id.cut_rush_day1, "field 'day1'", TextView.class);
        target.dian1 = Utils.findRequiredViewAsType(source, R.id.cut_rush_dian1, "field 'dian1'", TextView.class);
        target.min1 = Utils.findRequiredViewAsType(source, R.id.cut_rush_min1, "field 'min1'", TextView.class);
        target.dian2 = Utils.findRequiredViewAsType(source, R.id.cut_rush_dian2, "field 'dian2'", TextView.class);
        target.sec1 = Utils.findRequiredViewAsType(source, R.id.cut_rush_sec1, "field 'sec1'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CutRushView target = this.target;
        // A second unbind is rejected; the binder drops its target reference before nulling the
        // fields, so it keeps nothing afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hour1 = null;
        target.day1 = null;
        target.dian1 = null;
        target.min1 = null;
        target.dian2 = null;
        target.sec1 = null;
    }
}
