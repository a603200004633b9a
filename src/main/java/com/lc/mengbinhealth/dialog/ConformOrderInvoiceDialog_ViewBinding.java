/*
 * Copies the close image, confirm text, decline text and InvoiceDataView of a
 * ConformOrderInvoiceDialog from a root view into its fields. Clicks on the first three go to the
 * dialog's onClick through debouncing listeners. The three clickable views are also kept here so
 * that unbind can clear the dialog's fields and then detach their listeners. unbind can run only
 * once.
 */
package com.lc.mengbinhealth.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.InvoiceDataView;

public class ConformOrderInvoiceDialog_ViewBinding implements Unbinder {
  private ConformOrderInvoiceDialog target;

  /**
   * Close view, kept so that unbind can remove its listener.
   */
  private View view2131298959;

  private View view2131298958;

  private View view2131298963;

  @UiThread
  public ConformOrderInvoiceDialog_ViewBinding(ConformOrderInvoiceDialog target) {
    // The decor view is the search root, so the dialog's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConformOrderInvoiceDialog_ViewBinding(final ConformOrderInvoiceDialog target,
      View source) {
    this.target = target;

    View view;
    // The view is looked up once, then cast to check its type, so the same reference serves both
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.order_inv_delete, "field 'mOrderInvDelete' and method 'onClick'");
    target.mOrderInvDelete = Utils.castView(view, R.id.order_inv_delete, "field 'mOrderInvDelete'", ImageView.class);
    view2131298959 = view;
    // Each of the three listeners calls the same target.onClick, which tells the buttons apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_inv_conform, "field 'mOrderInvConform' and method 'onClick'");
    target.mOrderInvConform = Utils.castView(view, R.id.order_inv_conform, "field 'mOrderInvConform'", TextView.class);
    view2131298958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_inv_noinvo, "field 'noinvo' and method 'onClick'");
    target.noinvo = Utils.castView(view, R.id.order_inv_noinvo, "field 'noinvo'", TextView.class);
    view2131298963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // InvoiceDataView has no click handler, so it needs only a lookup with a type check.
    target.invoiceDataView = Utils.findRequiredViewAsType(source, R.id.order_inv_invodata, "field 'invoiceDataView'", InvoiceDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConformOrderInvoiceDialog target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderInvDelete = null;
    target.mOrderInvConform = null;
    target.noinvo = null;
    target.invoiceDataView = null;

    // The listeners capture target, so removing them lets the dialog be released.
    view2131298959.setOnClickListener(null);
    view2131298959 = null;
    view2131298958.setOnClickListener(null);
    view2131298958 = null;
    view2131298963.setOnClickListener(null);
    view2131298963 = null;
  }
}
