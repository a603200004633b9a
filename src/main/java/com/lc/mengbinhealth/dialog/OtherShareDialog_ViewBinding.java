/*
 * Binds the share dialog's grid and cancel views for ButterKnife under a given root view, by
 * default the dialog window's decor view, and clears them again on unbind.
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

public class OtherShareDialog_ViewBinding implements Unbinder {
  private OtherShareDialog target;

  @UiThread
  public OtherShareDialog_ViewBinding(OtherShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherShareDialog_ViewBinding(OtherShareDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both ids.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.share_grid_view, "field 'gridView'", AppAdaptGrid.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.share_cancel, "field 'cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherShareDialog target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.cancel = null;
  }
}
