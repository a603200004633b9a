/*
 * Finds the three clickable areas and the image of the one-row section in the given view, stores
 * them on the holder, and clears them on unbind. Every lookup uses Utils.findRequiredViewAsType,
 * which fails if an id is missing or a view has the wrong type.
 */
package com.lc.mengbinhealth.deleadapter.home_single_clothing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class HomeSingleClothingThreeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleClothingThreeAdapter.ViewHolder target;

  @UiThread
  public HomeSingleClothingThreeAdapter$ViewHolder_ViewBinding(
      HomeSingleClothingThreeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rlXpss = Utils.findRequiredViewAsType(source, R.id.rl_xpss, "field 'rlXpss'", RelativeLayout.class);
    target.rlXptj = Utils.findRequiredViewAsType(source, R.id.rl_xptj, "field 'rlXptj'", RelativeLayout.class);
    target.rlKbbk = Utils.findRequiredViewAsType(source, R.id.rl_kbbk, "field 'rlKbbk'", RelativeLayout.class);
    target.iv_new = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'iv_new'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleClothingThreeAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed. The target is nulled next, so a second call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlXpss = null;
    target.rlXptj = null;
    target.rlKbbk = null;
    target.iv_new = null;
  }
}
