/*
 * Binds AccountBalanceActivity's four views by id and gives the recharge view and the right-button
 * view click listeners that forward to onClick; unbind clears the fields and the listeners. The
 * title_right_name view is stored in the right field but gets no listener, so taps on it never
 * reach onClick.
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

public class AccountBalanceActivity_ViewBinding implements Unbinder {
  private AccountBalanceActivity target;

  private View accountRechargeView;
  private View rightBtnView;

  @UiThread
  public AccountBalanceActivity_ViewBinding(AccountBalanceActivity target) {
    // Searches the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBalanceActivity_ViewBinding(final AccountBalanceActivity target, View source) {
    this.target = target;

    View view;
    target.mAccountMoney = Utils.findRequiredViewAsType(source, R.id.account_money, "field 'mAccountMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_recharge, "field 'mAccountRecharge' and method 'onClick'");
    target.mAccountRecharge = Utils.castView(view, R.id.account_recharge, "field 'mAccountRecharge'", TextView.class);
    accountRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only looked up and cast; no listener is attached to this view.
    target.right = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'right_btn' and method 'onClick'");
    target.right_btn = Utils.castView(view, R.id.right_btn, "field 'right_btn'", TextView.class);
    rightBtnView = view;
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
    AccountBalanceActivity target = this.target;
    // Guards against a second unbind, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountMoney = null;
    target.mAccountRecharge = null;
    target.right = null;
    target.right_btn = null;

    // Removing the listeners drops the reference each one captured to the activity.
    accountRechargeView.setOnClickListener(null);
    accountRechargeView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}
