/*
 * Connects the single image field of an InteOneItemAdapter.ViewHolder to its view, found by id in
 * the inflated row, and clears that reference again when unbinding.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class InteOneItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InteOneItemAdapter.ViewHolder target;

  @UiThread
  public InteOneItemAdapter$ViewHolder_ViewBinding(InteOneItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mItemOneimage = Utils.findRequiredViewAsType(source, R.id.item_oneimage, "field 'mItemOneimage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteOneItemAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null, so a repeated call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemOneimage = null;
  }
}
