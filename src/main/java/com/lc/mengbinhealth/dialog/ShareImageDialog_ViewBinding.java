/*
 * ButterKnife binding for ShareImageDialog. It finds the grid and cancel views by id and assigns
 * them to the dialog's fields, and unbind sets them back to null. findRequiredViewAsType makes a
 * missing or mistyped view fail at bind time, not later in onCreate.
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

public class ShareImageDialog_ViewBinding implements Unbinder {
  private ShareImageDialog target;

  @UiThread
  public ShareImageDialog_ViewBinding(ShareImageDialog target) {
    // Binds against the window's decor view, so setContentView must already have run, which
    // onCreate does just before bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareImageDialog_ViewBinding(ShareImageDialog target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.share_grid_view, "field 'gridView'", AppAdaptGrid.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.share_cancel, "field 'cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareImageDialog target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.cancel = null;
  }
}
