/*
 * Binds the banner holder's single view field by looking up R.id.home_two_banner_mzbanner in the
 * item view and casting it to HomeBannerView, and clears that field again on unbind.
 */
package com.lc.mengbinhealth.deleadapter.home_multiple_old;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.homebanner.HomeBannerView;

public class HomeBannerTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeBannerTwoAdapter.ViewHolder target;

  @UiThread
  public HomeBannerTwoAdapter$ViewHolder_ViewBinding(HomeBannerTwoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mzBannerView = Utils.findRequiredViewAsType(source, R.id.home_two_banner_mzbanner, "field 'mzBannerView'", HomeBannerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HomeBannerTwoAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mzBannerView = null;
  }
}
