/*
 * Assigns overflow1 and overflow2 of an OverflowView from the source view by id. In unbind, it
 * sets both back to null together with the stored target.
 */
package com.lc.mengbinhealth.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class OverflowView_ViewBinding implements Unbinder {
  private OverflowView target;

  @UiThread
  public OverflowView_ViewBinding(OverflowView target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not an ImageView.
    target.overflow1 = Utils.findRequiredViewAsType(source, R.id.overflow1, "field 'overflow1'", ImageView.class);
    target.overflow2 = Utils.findRequiredViewAsType(source, R.id.overflow2, "field 'overflow2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverflowView target = this.target;
    // A cleared target marks a finished unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.overflow1 = null;
    target.overflow2 = null;
  }
}
