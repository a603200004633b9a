/*
 * Binds ApplyEndorsementActivity's fields to views found by id under a root view, and routes
 * clicks on apply_en_zgg to target.onClick through a debouncing listener. unbind reverses this by
 * nulling the fields and detaching the listener, and may be called only once.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ApplyEndorsementActivity_ViewBinding implements Unbinder {
    private ApplyEndorsementActivity target;

    private View view2131296452;

    @UiThread
    public ApplyEndorsementActivity_ViewBinding(ApplyEndorsementActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyEndorsementActivity_ViewBinding(final ApplyEndorsementActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has the wrong type, naming
        // the field in the message.
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.mApplyEnBg = Utils.findRequiredViewAsType(source, R.id.apply_en_bg, "field 'mApplyEnBg'", ImageView.class);
        target.mApplyEnZq = Utils.findRequiredViewAsType(source, R.id.apply_en_zq, "field 'mApplyEnZq'", ImageView.class);
        // Found untyped first because the same view needs both the cast field and the click
        // listener.
        view = Utils.findRequiredView(source, R.id.apply_en_zgg, "field 'mApplyEnZgg' and method 'onClick'");
        target.mApplyEnZgg = Utils.castView(view, R.id.apply_en_zgg, "field 'mApplyEnZgg'", TextView.class);
        // Kept so unbind can remove the listener without looking the view up again.
        view2131296452 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyEndorsementActivity target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleName = null;
        target.mApplyEnBg = null;
        target.mApplyEnZq = null;
        target.mApplyEnZgg = null;

        // Detaching the listener drops its reference to the activity held through target.
        view2131296452.setOnClickListener(null);
        view2131296452 = null;
    }
}
