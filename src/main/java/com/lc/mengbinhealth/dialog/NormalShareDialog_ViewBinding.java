/*
 * Connects NormalShareDialog's grid and cancel fields to views in its layout, searching the
 * window's decor view when only the dialog is given, and clears both fields on unbind. Missing
 * views make the lookup throw with the field named, and a second unbind throws as well.
 */
package com.lc.mengbinhealth.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.fenrilio.helper.view.AppAdaptGrid;

public class NormalShareDialog_ViewBinding implements Unbinder {
  private NormalShareDialog target;

  @UiThread
  public NormalShareDialog_ViewBinding(NormalShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NormalShareDialog_ViewBinding(NormalShareDialog target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.share_grid_view, "field 'gridView'", AppAdaptGrid.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.share_cancel, "field 'cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.cancel = null;
  }
}
