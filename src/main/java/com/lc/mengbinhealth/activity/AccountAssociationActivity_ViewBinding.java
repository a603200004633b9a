/*
 * Connects AccountAssociationActivity to its layout. The constructor looks up the four views by id
 * into the activity's fields and makes both rows forward clicks to onClick, while unbind reverses
 * each step. The one-argument constructor searches the window's decor view, so it must run after
 * the content view is set.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class AccountAssociationActivity_ViewBinding implements Unbinder {
  private AccountAssociationActivity target;

  private View accountWxBgView;
  private View accountQqBgView;

  @UiThread
  public AccountAssociationActivity_ViewBinding(AccountAssociationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountAssociationActivity_ViewBinding(final AccountAssociationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mAccountWx = Utils.findRequiredViewAsType(source, R.id.account_wx, "field 'mAccountWx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_wx_bg, "field 'mAccountWxBg' and method 'onClick'");
    target.mAccountWxBg = Utils.castView(view, R.id.account_wx_bg, "field 'mAccountWxBg'", RelativeLayout.class);
    accountWxBgView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a fast double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAccountQq = Utils.findRequiredViewAsType(source, R.id.account_qq, "field 'mAccountQq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_qq_bg, "field 'mAccountQqBg' and method 'onClick'");
    target.mAccountQqBg = Utils.castView(view, R.id.account_qq_bg, "field 'mAccountQqBg'", RelativeLayout.class);
    accountQqBgView = view;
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
    AccountAssociationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountWx = null;
    target.mAccountWxBg = null;
    target.mAccountQq = null;
    target.mAccountQqBg = null;

    // The listeners are removed too, since each one captured the activity as target.
    accountWxBgView.setOnClickListener(null);
    accountWxBgView = null;
    accountQqBgView.setOnClickListener(null);
    accountQqBgView = null;
  }
}
