/*
 * Attaches DrawInvoiceActivity's two view fields to views found under a root view, and routes
 * clicks on the confirm button to the activity's onClick(). unbind() reverses both.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.InvoiceDataView;

public class DrawInvoiceActivity_ViewBinding implements Unbinder {
  private DrawInvoiceActivity target;

  /**
   * Kept so that unbind() can detach the click listener.
   */
  private View view2131297286;

  @UiThread
  public DrawInvoiceActivity_ViewBinding(DrawInvoiceActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrawInvoiceActivity_ViewBinding(final DrawInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView helpers throw IllegalStateException, naming the field in the
    // message, when a view is missing or has the wrong type.
    target.mDrawInvoiceInvodata = Utils.findRequiredViewAsType(source, R.id.draw_invoice_invodata, "field 'mDrawInvoiceInvodata'", InvoiceDataView.class);
    view = Utils.findRequiredView(source, R.id.draw_invoice_conform, "field 'mDrawInvoiceConform' and method 'onClick'");
    target.mDrawInvoiceConform = Utils.castView(view, R.id.draw_invoice_conform, "field 'mDrawInvoiceConform'", TextView.class);
    view2131297286 = view;
    // The debouncing listener ignores rapid repeated taps, so a double tap does not call onClick
    // twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawInvoiceActivity target = this.target;
    // Calling unbind() a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawInvoiceInvodata = null;
    target.mDrawInvoiceConform = null;

    view2131297286.setOnClickListener(null);
    view2131297286 = null;
  }
}
