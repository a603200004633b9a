/*
 * Looks up the five views of LevelView.ViewHolder by id under a root view and stores them in its
 * fields: three RelativeLayouts and two TextViews, with leveliv bound to item_lh_leveliv.
 * findRequiredViewAsType fails if an id is missing or the view has another type. unbind nulls all
 * five fields and may be called only once.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class LevelView$ViewHolder_ViewBinding implements Unbinder {
  private LevelView.ViewHolder target;

  @UiThread
  public LevelView$ViewHolder_ViewBinding(LevelView.ViewHolder target, View source) {
    this.target = target;

    target.mItemLhLeft = Utils.findRequiredViewAsType(source, R.id.item_lh_left, "field 'mItemLhLeft'", RelativeLayout.class);
    target.mItemLhRight = Utils.findRequiredViewAsType(source, R.id.item_lh_right, "field 'mItemLhRight'", RelativeLayout.class);
    target.mItemLhLevelbg = Utils.findRequiredViewAsType(source, R.id.item_lh_levelbg, "field 'mItemLhLevelbg'", RelativeLayout.class);
    target.mItemLhLevelname = Utils.findRequiredViewAsType(source, R.id.item_lh_levelname, "field 'mItemLhLevelname'", TextView.class);
    target.leveliv = Utils.findRequiredViewAsType(source, R.id.item_lh_leveliv, "field 'leveliv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any repeated unbind finds null at the
    // check above and throws.
    this.target = null;

    target.mItemLhLeft = null;
    target.mItemLhRight = null;
    target.mItemLhLevelbg = null;
    target.mItemLhLevelname = null;
    target.leveliv = null;
  }
}
