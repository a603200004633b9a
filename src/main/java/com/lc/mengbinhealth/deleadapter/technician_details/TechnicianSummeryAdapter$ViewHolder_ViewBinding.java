/*
 * Binds the summary text view of a TechnicianSummeryAdapter.ViewHolder from its item view and
 * nulls it on unbind, which may run only once.
 */
package com.lc.mengbinhealth.deleadapter.technician_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class TechnicianSummeryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TechnicianSummeryAdapter.ViewHolder target;

  @UiThread
  public TechnicianSummeryAdapter$ViewHolder_ViewBinding(TechnicianSummeryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if tv_summery is missing from the layout or is not a TextView.
    target.tv_summery = Utils.findRequiredViewAsType(source, R.id.tv_summery, "field 'tv_summery'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicianSummeryAdapter.ViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_summery = null;
  }
}
