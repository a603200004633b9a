/*
 * Fills the activity's three view fields from a root view and clears them again on unbind.
 * Utils.findRequiredViewAsType fails for any id that is missing or not of the expected type, and
 * the field name in each message identifies which binding failed.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.CollectionBarBottomView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TechnologyFollowActivity_ViewBinding implements Unbinder {
    private TechnologyFollowActivity target;

    @UiThread
    public TechnologyFollowActivity_ViewBinding(TechnologyFollowActivity target) {
        // Uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TechnologyFollowActivity_ViewBinding(TechnologyFollowActivity target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.collect_good_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.collectAllBarView = Utils.findRequiredViewAsType(source, R.id.collect_good_all_bar, "field 'collectAllBarView'", CollectionBarBottomView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.collect_good_recycler_view, "field 'recyclerView'", MyRecyclerview.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TechnologyFollowActivity target = this.target;
        // A second unbind throws, because target is set to null below after the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.smartRefreshLayout = null;
        target.collectAllBarView = null;
        target.recyclerView=null;
    }
}
