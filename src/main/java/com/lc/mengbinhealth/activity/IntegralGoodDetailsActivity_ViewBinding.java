/*
 * Finds the title, list, refresh layout and exchange button by layout id, stores them in
 * IntegralGoodDetailsActivity's fields, and routes debounced taps on the exchange button to the
 * no-argument onClick. unbind clears the fields and the listener, and throws if called a second
 * time.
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
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralGoodDetailsActivity_ViewBinding implements Unbinder {
  private IntegralGoodDetailsActivity target;

  /**
   * Held so unbind can detach the click listener after the activity's field is nulled.
   */
  private View dhView;

  @UiThread
  public IntegralGoodDetailsActivity_ViewBinding(IntegralGoodDetailsActivity target) {
    // Lookups start from the window's decor view when no root view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralGoodDetailsActivity_ViewBinding(final IntegralGoodDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.integral_gooddetails_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_gooddetails_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Any missing id makes the lookup throw, so all four fields are set once construction returns.
    view = Utils.findRequiredView(source, R.id.integral_gooddetails_dh, "field 'mIntegralGooddetailsDh' and method 'onClick'");
    target.mIntegralGooddetailsDh = Utils.castView(view, R.id.integral_gooddetails_dh, "field 'mIntegralGooddetailsDh'", TextView.class);
    dhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralGoodDetailsActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise act on cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.mIntegralGooddetailsDh = null;

    dhView.setOnClickListener(null);
    dhView = null;
  }
}
