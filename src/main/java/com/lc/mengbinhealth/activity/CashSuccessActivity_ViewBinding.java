/*
 * Binds five views of CashSuccessActivity by id and routes clicks on the mCashSuccessTxjl view to
 * the activity's onClick. unbind undoes both. The clicked view is also kept in
 * cashSuccessTxjlView, so unbind can detach its listener after the target's fields are cleared.
 * unbind may be called only once.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class CashSuccessActivity_ViewBinding implements Unbinder {
  private CashSuccessActivity target;

  /**
   * Held apart from target.mCashSuccessTxjl because unbind nulls the target's fields before it
   * removes the listener.
   */
  private View cashSuccessTxjlView;

  @UiThread
  public CashSuccessActivity_ViewBinding(CashSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashSuccessActivity_ViewBinding(final CashSuccessActivity target, View source) {
    this.target = target;

    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTxSuccessGb = Utils.findRequiredViewAsType(source, R.id.tx_success_gb, "field 'mTxSuccessGb'", ImageView.class);
    target.mCashSuccessDh = Utils.findRequiredViewAsType(source, R.id.cash_success_dh, "field 'mCashSuccessDh'", RelativeLayout.class);
    // The view is fetched untyped first, so the same instance can be type-checked as a TextView
    // and then given the click listener.
    View view = Utils.findRequiredView(source, R.id.cash_success_txjl, "field 'mCashSuccessTxjl' and method 'onClick'");
    target.mCashSuccessTxjl = Utils.castView(view, R.id.cash_success_txjl, "field 'mCashSuccessTxjl'", TextView.class);
    cashSuccessTxjlView = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one has been
    // handled, so a double tap does not start CashRecordActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the captured final activity directly rather than through this.target, which unbind
        // sets to null.
        target.onClick();
      }
    });
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mTxSuccessGb = null;
    target.mCashSuccessDh = null;
    target.mCashSuccessTxjl = null;
    target.iv = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    cashSuccessTxjlView.setOnClickListener(null);
    cashSuccessTxjlView = null;
  }
}
