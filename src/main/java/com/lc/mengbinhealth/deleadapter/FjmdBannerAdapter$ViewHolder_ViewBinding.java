/*
 * Wires the four views of the store-banner row into its holder and releases them again. Two
 * containers and two banner views are looked up by id; unbind nulls them and the target, so it can
 * run only once.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.homebanner.HomeBannerView;

public class FjmdBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FjmdBannerAdapter.ViewHolder target;

    @UiThread
    public FjmdBannerAdapter$ViewHolder_ViewBinding(FjmdBannerAdapter.ViewHolder target, View source) {
        this.target = target;

        target.moreshop = Utils.findRequiredViewAsType(source, R.id.fjmd_banner_moreshop, "field 'moreshop'", RelativeLayout.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.fjmd_banner_bg, "field 'bg'", RelativeLayout.class);
        // Two banner views of the same class are bound here; FjmdBannerAdapter fills the first
        // with shops and keeps the second's page in step with it.
        target.mHomebannerView = Utils.findRequiredViewAsType(source, R.id.fjmd_banner_mzbanner, "field 'mHomebannerView'", HomeBannerView.class);
        target.mHomebannerView0 = Utils.findRequiredViewAsType(source, R.id.fjmd_banner_mzbanner0, "field 'mHomebannerView0'", HomeBannerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FjmdBannerAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a second unbind throw instead of nulling fields twice.
        this.target = null;

        target.moreshop = null;
        target.bg = null;
        target.mHomebannerView = null;
        target.mHomebannerView0 = null;
    }
}
