/*
 * Binds InvoiceSuccessActivity's title text and look-order button from a view tree, sends button
 * clicks to the activity's no-argument onClick, and unbind clears the fields and the listener.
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

public class InvoiceSuccessActivity_ViewBinding implements Unbinder {
  private InvoiceSuccessActivity target;

  private View view2131298156;

  @UiThread
  public InvoiceSuccessActivity_ViewBinding(InvoiceSuccessActivity target) {
    // Uses the activity window's decor view as the root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceSuccessActivity_ViewBinding(final InvoiceSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    // The button is required and doubles as the click target; the view is kept so unbind can
    // remove its listener later.
    view = Utils.findRequiredView(source, R.id.invosucc_lookorder, "field 'mInvosuccLookorder' and method 'onClick'");
    target.mInvosuccLookorder = Utils.castView(view, R.id.invosucc_lookorder, "field 'mInvosuccLookorder'", TextView.class);
    view2131298156 = view;
    // Clicks are debounced, and the clicked view is not passed on, because the activity's onClick
    // takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceSuccessActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mInvosuccLookorder = null;

    // Removing the listener stops further clicks from reaching the finished activity.
    view2131298156.setOnClickListener(null);
    view2131298156 = null;
  }
}
