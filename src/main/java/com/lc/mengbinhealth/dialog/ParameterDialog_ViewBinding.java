/*
 * Looks up the parameter dialog's list and complete button under a root view, routes
 * complete-button taps to the dialog's onClick through a debouncing listener, and undoes both on
 * unbind.
 */
package com.lc.mengbinhealth.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ParameterDialog_ViewBinding implements Unbinder {
  private ParameterDialog target;

  /**
   * Keeps the complete button so unbind can remove its click listener.
   */
  private View view2131297690;

  @UiThread
  public ParameterDialog_ViewBinding(ParameterDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParameterDialog_ViewBinding(final ParameterDialog target, View source) {
    this.target = target;

    View view;
    target.mRec = Utils.findRequiredViewAsType(source, R.id.good_parameter_rec, "field 'mRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.good_parameter_complete, "field 'mComplete' and method 'onClick'");
    target.mComplete = Utils.castView(view, R.id.good_parameter_complete, "field 'mComplete'", TextView.class);
    view2131297690 = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double tap
    // reaches onClick once.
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
    ParameterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRec = null;
    target.mComplete = null;

    // Removing the listener drops its reference to the dialog before the view field is cleared.
    view2131297690.setOnClickListener(null);
    view2131297690 = null;
  }
}
