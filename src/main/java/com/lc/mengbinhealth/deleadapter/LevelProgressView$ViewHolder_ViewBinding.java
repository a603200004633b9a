/*
 * Wires LevelProgressView.ViewHolder's two RelativeLayout fields to the views with ids
 * level_pro_bg2 and level_pro_bg under a given root, and later clears them. The constructor does
 * the lookups and fails on a missing or mistyped view; unbind releases both references and may run
 * only once.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class LevelProgressView$ViewHolder_ViewBinding implements Unbinder {
  private LevelProgressView.ViewHolder target;

  @UiThread
  public LevelProgressView$ViewHolder_ViewBinding(LevelProgressView.ViewHolder target, View source) {
    this.target = target;

    target.mLevelProBg2 = Utils.findRequiredViewAsType(source, R.id.level_pro_bg2, "field 'mLevelProBg2'", RelativeLayout.class);
    target.mLevelProBg = Utils.findRequiredViewAsType(source, R.id.level_pro_bg, "field 'mLevelProBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelProgressView.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLevelProBg2 = null;
    target.mLevelProBg = null;
  }
}
