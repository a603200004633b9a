/*
 * Binds Forgetpsw2Activity's phone TextView, code EditText, verification view and next button by
 * id. Debounced clicks on the last two go to the activity's single onClick, which tells them apart
 * by view id. unbind nulls the fields, detaches both listeners, and throws if called again.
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

public class Forgetpsw2Activity_ViewBinding implements Unbinder {
  private Forgetpsw2Activity target;

  /**
   * These view fields keep the two clickable views so their listeners can be removed in unbind.
   */
  private View view2131297555;

  private View view2131297556;

  @UiThread
  public Forgetpsw2Activity_ViewBinding(Forgetpsw2Activity target) {
    // Lookup starts at the decor view, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Forgetpsw2Activity_ViewBinding(final Forgetpsw2Activity target, View source) {
    this.target = target;

    View view;
    target.mForgetpsw2Phone = Utils.findRequiredViewAsType(source, R.id.forgetpsw2_phone, "field 'mForgetpsw2Phone'", TextView.class);
    target.mForgetpsw2EdMa = Utils.findRequiredViewAsType(source, R.id.forgetpsw2_ed_ma, "field 'mForgetpsw2EdMa'", EditText.class);
    // findRequiredView fails if the id is missing, and castView then checks the type. Their
    // messages name both the field and onClick.
    view = Utils.findRequiredView(source, R.id.forgetpsw2_get_verification, "field 'mForgetpsw2GetVerification' and method 'onClick'");
    target.mForgetpsw2GetVerification = Utils.castView(view, R.id.forgetpsw2_get_verification, "field 'mForgetpsw2GetVerification'", AppGetVerification.class);
    view2131297555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetpsw2_next, "field 'mForgetpsw2Next' and method 'onClick'");
    target.mForgetpsw2Next = Utils.castView(view, R.id.forgetpsw2_next, "field 'mForgetpsw2Next'", LinearLayout.class);
    view2131297556 = view;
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
    Forgetpsw2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mForgetpsw2Phone = null;
    target.mForgetpsw2EdMa = null;
    target.mForgetpsw2GetVerification = null;
    target.mForgetpsw2Next = null;

    // Listeners are cleared on the saved views, not on the activity's fields, which are already
    // null at this point.
    view2131297555.setOnClickListener(null);
    view2131297555 = null;
    view2131297556.setOnClickListener(null);
    view2131297556 = null;
  }
}
