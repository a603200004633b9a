/*
 * Binds InvoiceOrderActivity's list, price text and submit button from a view tree and routes
 * submit clicks to the activity's onClick; unbind clears those fields and detaches the listener.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class InvoiceOrderActivity_ViewBinding implements Unbinder {
  private InvoiceOrderActivity target;

  private View view2131298142;

  @UiThread
  public InvoiceOrderActivity_ViewBinding(InvoiceOrderActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceOrderActivity_ViewBinding(final InvoiceOrderActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.invoice_confirm_order_rec, "field 'recyclerView'", RecyclerView.class);
    // The required lookup fails at bind time if the view is absent, and the view is kept in a
    // field so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.invoice_confirm_order_submit_order, "field 'mConfirmOrderSubmitOrder' and method 'onClick'");
    target.mConfirmOrderSubmitOrder = Utils.castView(view, R.id.invoice_confirm_order_submit_order, "field 'mConfirmOrderSubmitOrder'", TextView.class);
    view2131298142 = view;
    // Clicks pass through a debouncing listener before reaching the activity's onClick with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mConfirmOrderPrice = Utils.findRequiredViewAsType(source, R.id.invoice_confirm_order_price, "field 'mConfirmOrderPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceOrderActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mConfirmOrderSubmitOrder = null;
    target.mConfirmOrderPrice = null;

    // Detaches the click listener so the button no longer calls into the activity.
    view2131298142.setOnClickListener(null);
    view2131298142 = null;
  }
}
