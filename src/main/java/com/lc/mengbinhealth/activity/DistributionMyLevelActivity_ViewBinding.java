/*
 * Connects three views of the level screen to fields of a DistributionMyLevelActivity and clears
 * them again. The constructor looks each one up by ID under the source view and casts it to the
 * field's type. unbind nulls those fields and can run only once.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DistributionMyLevelActivity_ViewBinding implements Unbinder {
    private DistributionMyLevelActivity target;

    @UiThread
    public DistributionMyLevelActivity_ViewBinding(DistributionMyLevelActivity target) {
        // Uses the window decor view as the search root, so the content view must already be set,
        // since every lookup is required.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DistributionMyLevelActivity_ViewBinding(DistributionMyLevelActivity target, View source) {
        this.target = target;

        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.dismy_level_rec, "field 'recyclerview'", MyRecyclerview.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dismy_level_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DistributionMyLevelActivity target = this.target;
        // The target is nulled right after this check, so a second call throws here instead of
        // clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleName = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;
    }
}
