/*
 * Binds ForgetPayPsw3Activity's password field, visibility toggle and complete button, and sends
 * clicks on the complete button to onClick. Every lookup is required, so a missing id or a wrong
 * view type fails in the constructor. unbind nulls the fields and detaches the click listener.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.VisibleView;
import com.fenrilio.helper.view.AppPassword;

public class ForgetPayPsw3Activity_ViewBinding implements Unbinder {
  private ForgetPayPsw3Activity target;

  /**
   * Kept so unbind can remove the listener from the complete button.
   */
  private View view2131297545;

  @UiThread
  public ForgetPayPsw3Activity_ViewBinding(ForgetPayPsw3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPayPsw3Activity_ViewBinding(final ForgetPayPsw3Activity target, View source) {
    this.target = target;

    View view;
    target.mForget3EdMa = Utils.findRequiredViewAsType(source, R.id.forgetpay3_ed_ma, "field 'mForget3EdMa'", AppPassword.class);
    target.mForget3Visible = Utils.findRequiredViewAsType(source, R.id.forgetpay3_visible, "field 'mForget3Visible'", VisibleView.class);
    // One lookup serves both the field and the click handler, and the error text names both.
    view = Utils.findRequiredView(source, R.id.forgetpay3_complete, "field 'mForget3Complete' and method 'onClick'");
    target.mForget3Complete = Utils.castView(view, R.id.forgetpay3_complete, "field 'mForget3Complete'", LinearLayout.class);
    view2131297545 = view;
    // A debounced listener ignores a click that follows another too quickly, so a double tap does
    // not submit twice.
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
    ForgetPayPsw3Activity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mForget3EdMa = null;
    target.mForget3Visible = null;
    target.mForget3Complete = null;

    // After unbind the button no longer calls into the activity.
    view2131297545.setOnClickListener(null);
    view2131297545 = null;
  }
}
