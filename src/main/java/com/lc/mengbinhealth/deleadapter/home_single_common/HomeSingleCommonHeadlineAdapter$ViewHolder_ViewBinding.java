/*
 * Binds the headline holder's single marquee field to its view, and clears it on unbind. Unbind
 * throws on a second call, because the first one already set target to null.
 */
package com.lc.mengbinhealth.deleadapter.home_single_common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.UPMarqueeView;

public class HomeSingleCommonHeadlineAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeSingleCommonHeadlineAdapter.ViewHolder target;

    @UiThread
    public HomeSingleCommonHeadlineAdapter$ViewHolder_ViewBinding(HomeSingleCommonHeadlineAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws when home_tt_up is missing from the layout or is not an UPMarqueeView, so layout
        // mistakes surface when the holder is created.
        target.upMarqueeView = Utils.findRequiredViewAsType(source, R.id.home_tt_up, "field 'upMarqueeView'", UPMarqueeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSingleCommonHeadlineAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.upMarqueeView = null;
    }
}
