/*
 * Finds the TextView with id browsing_history_date in the given root and stores it into
 * BrowsingDateView.ViewHolder.date; unbind nulls that field and the target, so a second unbind
 * throws IllegalStateException.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class BrowsingDateView$ViewHolder_ViewBinding implements Unbinder {
  private BrowsingDateView.ViewHolder target;

  @UiThread
  public BrowsingDateView$ViewHolder_ViewBinding(BrowsingDateView.ViewHolder target, View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.browsing_history_date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowsingDateView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first lets the check above catch repeat calls.
    this.target = null;

    target.date = null;
  }
}
