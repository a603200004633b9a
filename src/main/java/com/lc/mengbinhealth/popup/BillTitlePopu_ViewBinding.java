/*
 * Binding helper for BillTitlePopu. The constructor finds the three RecyclerViews and the
 * background layout by id in the source view and stores them, typed, in the target's fields; it
 * fails if a view is missing or of another type. unbind clears those fields and drops the target,
 * so it can run once; a second call throws IllegalStateException.
 */
package com.lc.mengbinhealth.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class BillTitlePopu_ViewBinding implements Unbinder {
  private BillTitlePopu target;

  @UiThread
  public BillTitlePopu_ViewBinding(BillTitlePopu target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is missing.
    target.rv_person = Utils.findRequiredViewAsType(source, R.id.rv_person, "field 'rv_person'", RecyclerView.class);
    target.rv_company = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'rv_company'", RecyclerView.class);
    target.rv_tax = Utils.findRequiredViewAsType(source, R.id.rv_tax, "field 'rv_tax'", RecyclerView.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillTitlePopu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_person = null;
    target.rv_company = null;
    target.rv_tax = null;
    target.ll_bg = null;
  }
}
