/*
 * Binds ForgetPayPsw2Activity's four view fields and sends clicks on the resend and next views to
 * its onClick. Every lookup is required, so a missing id or a wrong view type fails in the
 * constructor. The two clickable views are also kept in fields of this class. This lets unbind
 * remove their listeners after it has nulled the activity's fields.
 */
package com.lc.mengbinhealth.activity;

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
import com.fenrilio.helper.view.AppGetVerification;

public class ForgetPayPsw2Activity_ViewBinding implements Unbinder {
  private ForgetPayPsw2Activity target;

  /**
   * Keeps the resend view so unbind can detach its listener.
   */
  private View view2131297549;

  /**
   * Keeps the next view so unbind can detach its listener.
   */
  private View view2131297550;

  @UiThread
  public ForgetPayPsw2Activity_ViewBinding(ForgetPayPsw2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPayPsw2Activity_ViewBinding(final ForgetPayPsw2Activity target, View source) {
    this.target = target;

    View view;
    target.mForgetpsw2Phone = Utils.findRequiredViewAsType(source, R.id.forgetpaypsw2_phone, "field 'mForgetpsw2Phone'", TextView.class);
    target.mForgetpsw2EdMa = Utils.findRequiredViewAsType(source, R.id.forgetpaypsw2_ed_ma, "field 'mForgetpsw2EdMa'", EditText.class);
    // One lookup serves both the field and the click listener, and the error text names both.
    view = Utils.findRequiredView(source, R.id.forgetpaypsw2_get_verification, "field 'mForgetpsw2GetVerification' and method 'onClick'");
    // castView checks that the found view really is an AppGetVerification.
    target.mForgetpsw2GetVerification = Utils.castView(view, R.id.forgetpaypsw2_get_verification, "field 'mForgetpsw2GetVerification'", AppGetVerification.class);
    view2131297549 = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, so a quick
    // double tap does not send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next view is looked up in the same way, as a LinearLayout.
    view = Utils.findRequiredView(source, R.id.forgetpaypsw2_next, "field 'mForgetpsw2Next' and method 'onClick'");
    target.mForgetpsw2Next = Utils.castView(view, R.id.forgetpaypsw2_next, "field 'mForgetpsw2Next'", LinearLayout.class);
    view2131297550 = view;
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
    ForgetPayPsw2Activity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mForgetpsw2Phone = null;
    target.mForgetpsw2EdMa = null;
    target.mForgetpsw2GetVerification = null;
    target.mForgetpsw2Next = null;

    // Removing the listeners stops these views from calling into the activity after unbind.
    view2131297549.setOnClickListener(null);
    view2131297549 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
  }
}
