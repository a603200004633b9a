/*
 * Attaches each annotated view field of InvoiceDetailsActivity to the view with the matching id,
 * and clears those fields again. The one-argument constructor searches the window's decor view.
 * The two-argument constructor looks up and casts each id under the given source. unbind nulls the
 * target before clearing the fields, so a second call fails instead of running twice.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class InvoiceDetailsActivity_ViewBinding implements Unbinder {
  private InvoiceDetailsActivity target;

  @UiThread
  public InvoiceDetailsActivity_ViewBinding(InvoiceDetailsActivity target) {
    // The content view must already be set when this runs, because every lookup searches the decor
    // view tree and each id is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceDetailsActivity_ViewBinding(InvoiceDetailsActivity target, View source) {
    this.target = target;

    // The quoted field description is used only in the error thrown when the id is missing or the
    // view has another type.
    target.invoiceDeHead = Utils.findRequiredViewAsType(source, R.id.invoice_de_head, "field 'invoiceDeHead'", RelativeLayout.class);
    target.invoiceDeType = Utils.findRequiredViewAsType(source, R.id.invoice_de_type, "field 'invoiceDeType'", TextView.class);
    target.invoiceDeTypebutton = Utils.findRequiredViewAsType(source, R.id.invoice_de_typebutton, "field 'invoiceDeTypebutton'", TextView.class);
    target.invoiceDeFptt = Utils.findRequiredViewAsType(source, R.id.invoice_de_fptt, "field 'invoiceDeFptt'", RelativeLayout.class);
    target.invoiceDeFpnr = Utils.findRequiredViewAsType(source, R.id.invoice_de_fpnr, "field 'invoiceDeFpnr'", RelativeLayout.class);
    target.invoiceDsrsbh = Utils.findRequiredViewAsType(source, R.id.invoice_dsrsbh, "field 'invoiceDsrsbh'", RelativeLayout.class);
    target.invoiceZcdz = Utils.findRequiredViewAsType(source, R.id.invoice_zcdz, "field 'invoiceZcdz'", RelativeLayout.class);
    target.invoiceZcdh = Utils.findRequiredViewAsType(source, R.id.invoice_zcdh, "field 'invoiceZcdh'", RelativeLayout.class);
    target.invoiceKhh = Utils.findRequiredViewAsType(source, R.id.invoice_khh, "field 'invoiceKhh'", RelativeLayout.class);
    target.invoiceKhzh = Utils.findRequiredViewAsType(source, R.id.invoice_khzh, "field 'invoiceKhzh'", RelativeLayout.class);
    target.invoiceXdbh = Utils.findRequiredViewAsType(source, R.id.invoice_xdbh, "field 'invoiceXdbh'", RelativeLayout.class);
    target.invoiceXdsj = Utils.findRequiredViewAsType(source, R.id.invoice_xdsj, "field 'invoiceXdsj'", RelativeLayout.class);
    target.tv_wl = Utils.findRequiredViewAsType(source, R.id.tv_wl, "field 'tv_wl'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceDetailsActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views once binding ends.
    target.invoiceDeHead = null;
    target.invoiceDeType = null;
    target.invoiceDeTypebutton = null;
    target.invoiceDeFptt = null;
    target.invoiceDeFpnr = null;
    target.invoiceDsrsbh = null;
    target.invoiceZcdz = null;
    target.invoiceZcdh = null;
    target.invoiceKhh = null;
    target.invoiceKhzh = null;
    target.invoiceXdbh = null;
    target.invoiceXdsj = null;
    target.tv_wl = null;
    target.tvUpdate = null;
  }
}
