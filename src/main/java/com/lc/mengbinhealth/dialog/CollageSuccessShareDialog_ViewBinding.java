/*
 * Copies the headline, second title and share grid of a CollageSuccessShareDialog from a root view
 * into its fields, and clears them again on unbind. It sets no listeners; the dialog installs its
 * grid item listener itself in onCreate.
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

public class CollageSuccessShareDialog_ViewBinding implements Unbinder {
  private CollageSuccessShareDialog target;

  @UiThread
  public CollageSuccessShareDialog_ViewBinding(CollageSuccessShareDialog target) {
    // The decor view is the search root, so the content view must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollageSuccessShareDialog_ViewBinding(CollageSuccessShareDialog target, View source) {
    this.target = target;

    target.titleF = Utils.findRequiredViewAsType(source, R.id.collage_success_dialog_rec, "field 'titleF'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.collage_success_dialog_title2, "field 'title2'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.collage_success_dialog_grid_view, "field 'gridView'", AppAdaptGrid.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageSuccessShareDialog target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleF = null;
    target.title2 = null;
    target.gridView = null;
  }
}
