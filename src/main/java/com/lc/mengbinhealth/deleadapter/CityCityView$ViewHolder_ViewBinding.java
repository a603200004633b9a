/*
 * Binds CityCityView.ViewHolder's letter field to the RelativeLayout with id item_tv_city in the
 * row view, and unbind sets it back to null.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class CityCityView$ViewHolder_ViewBinding implements Unbinder {
  private CityCityView.ViewHolder target;

  @UiThread
  public CityCityView$ViewHolder_ViewBinding(CityCityView.ViewHolder target, View source) {
    this.target = target;

    // The field is typed RelativeLayout, so the view with this id must be one; otherwise
    // findRequiredViewAsType throws.
    target.letter = Utils.findRequiredViewAsType(source, R.id.item_tv_city, "field 'letter'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityCityView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letter = null;
  }
}
