/*
 * Finds the six views of a grid row in the given source view, stores them on the holder, and
 * clears them again on unbind. Each lookup goes through Utils.findRequiredViewAsType, which fails
 * if the id is missing or the view has the wrong type. The holder's fields must therefore match
 * the row layout.
 */
package com.lc.mengbinhealth.deleadapter.home_single_clothing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class HomeSingleClothingTabGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleClothingTabGridAdapter.ViewHolder target;

  @UiThread
  public HomeSingleClothingTabGridAdapter$ViewHolder_ViewBinding(HomeSingleClothingTabGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.iv_bottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'iv_bottom'", ImageView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleClothingTabGridAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat call stops at the check above and nulls
    // nothing twice.
    this.target = null;

    target.iv_top = null;
    target.tv_top = null;
    target.iv_bottom = null;
    target.tv_bottom = null;
    target.ll_top = null;
    target.ll_bottom = null;
  }
}
