/*
 * Wires the four views of a HomeFreshRushAdapter.ViewHolder from its item view and releases them
 * again. The constructor looks each view up by resource id and casts it to the field's type, with
 * the quoted text naming the field in the error raised when a view is missing or of another type;
 * unbind drops the references so the holder no longer keeps the views.
 */
package com.lc.mengbinhealth.deleadapter.home_single_fresh;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.HomeRushFreshTimer;

public class HomeFreshRushAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeFreshRushAdapter.ViewHolder target;

    @UiThread
    public HomeFreshRushAdapter$ViewHolder_ViewBinding(HomeFreshRushAdapter.ViewHolder target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_rush_rec, "field 'recyclerView'", RecyclerView.class);
        target.rushBg = Utils.findRequiredViewAsType(source, R.id.home_rush_bg, "field 'rushBg'", RelativeLayout.class);
        target.changci = Utils.findRequiredViewAsType(source, R.id.home_rush_cc, "field 'changci'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.home_rush_time, "field 'time'", HomeRushFreshTimer.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFreshRushAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a second unbind hits the null check above
        // and throws instead of running twice.
        this.target = null;

        target.recyclerView = null;
        target.rushBg = null;
        target.changci = null;
        target.time = null;
    }
}
