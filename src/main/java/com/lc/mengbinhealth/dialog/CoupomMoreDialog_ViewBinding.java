/*
 * Connects CoupomMoreDialog's annotated fields and its onClick handler to the views of its content
 * layout. The constructor looks up each view by id and stores it in the target. For the three
 * entries it also installs a DebouncingOnClickListener that forwards to target.onClick, and keeps
 * those views so unbind can detach the listeners later. unbind clears the target's fields and
 * listeners, and only a first call succeeds.
 */
package com.lc.mengbinhealth.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class CoupomMoreDialog_ViewBinding implements Unbinder {
  private CoupomMoreDialog target;

  private View view2131297079;

  private View view2131297078;

  private View view2131297081;

  /**
   * When no source view is given, views are searched under the dialog window's decor view.
   */
  @UiThread
  public CoupomMoreDialog_ViewBinding(CoupomMoreDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoupomMoreDialog_ViewBinding(final CoupomMoreDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using the quoted field and method names in its
    // message. castView checks the view's class in the same way.
    view = Utils.findRequiredView(source, R.id.coupon_more_message, "field 'mCouponMoreMessage' and method 'onClick'");
    target.mCouponMoreMessage = Utils.castView(view, R.id.coupon_more_message, "field 'mCouponMoreMessage'", LinearLayout.class);
    view2131297079 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap cannot start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_more_home, "field 'mCouponMoreHome' and method 'onClick'");
    target.mCouponMoreHome = Utils.castView(view, R.id.coupon_more_home, "field 'mCouponMoreHome'", LinearLayout.class);
    view2131297078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_more_usedes, "field 'mCouponMoreUsedes' and method 'onClick'");
    target.mCouponMoreUsedes = Utils.castView(view, R.id.coupon_more_usedes, "field 'mCouponMoreUsedes'", LinearLayout.class);
    view2131297081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The badge needs no click listener, so only its typed lookup is stored.
    target.messagenumber = Utils.findRequiredViewAsType(source, R.id.coupon_more_messagenumber, "field 'messagenumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoupomMoreDialog target = this.target;
    // The first unbind nulls the target, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponMoreMessage = null;
    target.mCouponMoreHome = null;
    target.mCouponMoreUsedes = null;
    target.messagenumber = null;

    // Removing the listeners drops their references to the dialog, which would otherwise stay
    // reachable through the views.
    view2131297079.setOnClickListener(null);
    view2131297079 = null;
    view2131297078.setOnClickListener(null);
    view2131297078 = null;
    view2131297081.setOnClickListener(null);
    view2131297081 = null;
  }
}
