/*
 * Connects an InvoiceDataView to its layout. Each annotated field gets the child view with its id,
 * and the five clickable views (the two invoice-type tabs, the two header tabs and spmx) get a
 * DebouncingOnClickListener that forwards to target.onClick. The five private view fields keep
 * those clickable views so unbind can detach their listeners. unbind clears every field on the
 * target, then every listener, and works only once.
 */
package com.lc.mengbinhealth.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class InvoiceDataView_ViewBinding implements Unbinder {
  private InvoiceDataView target;

  /**
   * Holds the order_inv_ptfp view so unbind can remove its click listener; the four fields below
   * do the same for zzsfp, gr, qy and spmx, in that order.
   */
  private View view2131298965;

  private View view2131298977;

  private View view2131298960;

  private View view2131298966;

  private View view2131298969;

  @UiThread
  public InvoiceDataView_ViewBinding(InvoiceDataView target) {
    // Uses the view itself as the root in which the child ids are looked up.
    this(target, target);
  }

  @UiThread
  public InvoiceDataView_ViewBinding(final InvoiceDataView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.order_inv_ptfp, "field 'mOrderInvPtfp' and method 'onClick'");
    // castView throws if the found view is not a TextView.
    target.mOrderInvPtfp = Utils.castView(view, R.id.order_inv_ptfp, "field 'mOrderInvPtfp'", TextView.class);
    view2131298965 = view;
    // DebouncingOnClickListener drops a rapid repeat click before passing the click on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, which tells the views apart by their id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_inv_zzsfp, "field 'mOrderInvZzsfp' and method 'onClick'");
    target.mOrderInvZzsfp = Utils.castView(view, R.id.order_inv_zzsfp, "field 'mOrderInvZzsfp'", TextView.class);
    view2131298977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_inv_gr, "field 'tv_gr' and method 'onClick'");
    target.tv_gr = Utils.castView(view, R.id.order_inv_gr, "field 'tv_gr'", TextView.class);
    view2131298960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_inv_qy, "field 'tv_gs' and method 'onClick'");
    target.tv_gs = Utils.castView(view, R.id.order_inv_qy, "field 'tv_gs'", TextView.class);
    view2131298966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are only looked up and cast; no listener is attached to them.
    target.tcmc = Utils.findRequiredViewAsType(source, R.id.order_inv_tcname, "field 'tcmc'", EditText.class);
    target.sprphone = Utils.findRequiredViewAsType(source, R.id.order_inv_sprphone, "field 'sprphone'", EditText.class);
    target.sprxx = Utils.findRequiredViewAsType(source, R.id.order_inv_sprxx, "field 'sprxx'", LinearLayout.class);
    target.qyxx = Utils.findRequiredViewAsType(source, R.id.order_inv_qyxx, "field 'qyxx'", LinearLayout.class);
    target.qymc = Utils.findRequiredViewAsType(source, R.id.order_inv_qymc, "field 'qymc'", EditText.class);
    target.nsrsbh = Utils.findRequiredViewAsType(source, R.id.order_inv_nsrsbh, "field 'nsrsbh'", EditText.class);
    target.zcdz = Utils.findRequiredViewAsType(source, R.id.order_inv_zcdz, "field 'zcdz'", EditText.class);
    target.khyh = Utils.findRequiredViewAsType(source, R.id.order_inv_khyh, "field 'khyh'", EditText.class);
    target.yhzh = Utils.findRequiredViewAsType(source, R.id.order_inv_yhzh, "field 'yhzh'", EditText.class);
    target.zcphone = Utils.findRequiredViewAsType(source, R.id.order_inv_zcphone, "field 'zcphone'", EditText.class);
    target.spremail = Utils.findRequiredViewAsType(source, R.id.order_inv_spremail, "field 'spremail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.order_inv_spmx, "field 'spmx' and method 'onClick'");
    target.spmx = Utils.castView(view, R.id.order_inv_spmx, "field 'spmx'", TextView.class);
    view2131298969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceDataView target = this.target;
    // A second unbind throws instead of doing nothing, because the first call has set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderInvPtfp = null;
    target.mOrderInvZzsfp = null;
    target.tv_gr = null;
    target.tv_gs = null;
    target.tcmc = null;
    target.sprphone = null;
    target.sprxx = null;
    target.qyxx = null;
    target.qymc = null;
    target.nsrsbh = null;
    target.zcdz = null;
    target.khyh = null;
    target.yhzh = null;
    target.zcphone = null;
    target.spremail = null;
    target.spmx = null;

    // Listeners are removed through the saved views, because the matching target fields have just
    // been set to null.
    view2131298965.setOnClickListener(null);
    view2131298965 = null;
    view2131298977.setOnClickListener(null);
    view2131298977 = null;
    view2131298960.setOnClickListener(null);
    view2131298960 = null;
    view2131298966.setOnClickListener(null);
    view2131298966 = null;
    view2131298969.setOnClickListener(null);
    view2131298969 = null;
  }
}
