/*
 * Wires ForgetPsw3Activity's password field, visibility toggle and complete button by id, and
 * routes debounced clicks on the button to the activity's onClick. unbind reverses this and may
 * run only once.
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
import com.lc.mengbinhealth.view.MyPassWord;
import com.lc.mengbinhealth.view.VisibleView;

public class ForgetPsw3Activity_ViewBinding implements Unbinder {
  private ForgetPsw3Activity target;

  private View view2131297541;

  @UiThread
  public ForgetPsw3Activity_ViewBinding(ForgetPsw3Activity target) {
    // Uses the decor view as the lookup root, so views are found in whatever layout the activity
    // has already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPsw3Activity_ViewBinding(final ForgetPsw3Activity target, View source) {
    this.target = target;

    View view;
    target.mForget3EdMa = Utils.findRequiredViewAsType(source, R.id.forget3_ed_ma, "field 'mForget3EdMa'", MyPassWord.class);
    target.mForget3Visible = Utils.findRequiredViewAsType(source, R.id.forget3_visible, "field 'mForget3Visible'", VisibleView.class);
    view = Utils.findRequiredView(source, R.id.forget3_complete, "field 'mForget3Complete' and method 'onClick'");
    target.mForget3Complete = Utils.castView(view, R.id.forget3_complete, "field 'mForget3Complete'", LinearLayout.class);
    // Kept so unbind can still detach the listener after the activity's field has been set to
    // null.
    view2131297541 = view;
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
    ForgetPsw3Activity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mForget3EdMa = null;
    target.mForget3Visible = null;
    target.mForget3Complete = null;

    // Removing the listener stops the view from holding the anonymous listener, which refers to
    // the activity.
    view2131297541.setOnClickListener(null);
    view2131297541 = null;
  }
}
