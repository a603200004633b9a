/*
 * Wires CashDrawalActivity to its layout: each annotated field is looked up in the source view and
 * cast to its type, and the four clickable views get listeners that forward to target.onClick. The
 * one-argument constructor uses the activity window's decor view as the source. unbind reverses
 * this, clearing every field and listener, and may be called only once.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.MyRecyclerview;

public class CashDrawalActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as released.
   */
  private CashDrawalActivity target;

  /**
   * The clicked views are kept in these fields so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View view2131296681;

  private View view2131296683;

  private View view2131296675;

  private View view2131296680;

  @UiThread
  public CashDrawalActivity_ViewBinding(CashDrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashDrawalActivity_ViewBinding(final CashDrawalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class, using the quoted text to name the field in the message.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mCashTxmoney = Utils.findRequiredViewAsType(source, R.id.cash_txmoney, "field 'mCashTxmoney'", EditText.class);
    target.mCashDqsy = Utils.findRequiredViewAsType(source, R.id.cash_dqsy, "field 'mCashDqsy'", TextView.class);
    // Views that also take clicks are looked up untyped first, so the same reference can be cast
    // into the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.cash_txjl, "field 'mCashTxjl' and method 'onClick'");
    target.mCashTxjl = Utils.castView(view, R.id.cash_txjl, "field 'mCashTxjl'", TextView.class);
    view2131296681 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so one tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_wxchat, "field 'mCashWxchat' and method 'onClick'");
    target.mCashWxchat = Utils.castView(view, R.id.cash_wxchat, "field 'mCashWxchat'", ImageView.class);
    view2131296683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_qb, "field 'mCashQb' and method 'onClick'");
    target.mCashQb = Utils.castView(view, R.id.cash_qb, "field 'mCashQb'", ImageView.class);
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCashZysx = Utils.findRequiredViewAsType(source, R.id.cash_zysx, "field 'mCashZysx'", MyRecyclerview.class);
    view = Utils.findRequiredView(source, R.id.cash_tx, "field 'mCashTx' and method 'onClick'");
    target.mCashTx = Utils.castView(view, R.id.cash_tx, "field 'mCashTx'", TextView.class);
    view2131296680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_wechat = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'rl_wechat'", RelativeLayout.class);
    target.rl_yue = Utils.findRequiredViewAsType(source, R.id.rl_yue, "field 'rl_yue'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashDrawalActivity target = this.target;
    // A second unbind fails here instead of touching already-cleared listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are nulled, so this object no longer holds
    // the activity.
    this.target = null;

    target.mTitleName = null;
    target.mCashTxmoney = null;
    target.mCashDqsy = null;
    target.mCashTxjl = null;
    target.mCashWxchat = null;
    target.mCashQb = null;
    target.mCashZysx = null;
    target.mCashTx = null;
    target.rl_wechat = null;
    target.rl_yue = null;

    // Listeners are removed through the stored views because the target fields pointing to them
    // are already null.
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
  }
}
