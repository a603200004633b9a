/*
 * Attaches four views from an inflated layout to an InvoiceOrderBottomView and detaches them
 * again: one message input and three text fields for count, total and freight. The constructor
 * must run before the target reads those fields, and unbind ends the binding.
 */
package com.lc.mengbinhealth.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class InvoiceOrderBottomView_ViewBinding implements Unbinder {
  private InvoiceOrderBottomView target;

  @UiThread
  public InvoiceOrderBottomView_ViewBinding(InvoiceOrderBottomView target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class,
    // so a layout lacking any of the four ids fails here.
    target.message = Utils.findRequiredViewAsType(source, R.id.inv_order_bottom_message, "field 'message'", EditText.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.inv_order_bottom_count, "field 'count'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.inv_order_bottom_money, "field 'total'", TextView.class);
    target.fright = Utils.findRequiredViewAsType(source, R.id.inv_order_bottom_fright, "field 'fright'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceOrderBottomView target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.count = null;
    target.total = null;
    target.fright = null;
  }
}
