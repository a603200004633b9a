/*
 * Looks up each view that IntegralDetailsActivity uses by its layout id, stores it in the
 * activity's fields, and sends taps on the all, income and expenditure buttons to the activity's
 * onClick. unbind later clears those fields and listeners, and may be called only once.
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

public class IntegralDetailsActivity_ViewBinding implements Unbinder {
  private IntegralDetailsActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View allView;
  private View incomeView;
  private View expenditureView;

  @UiThread
  public IntegralDetailsActivity_ViewBinding(IntegralDetailsActivity target) {
    // With only the activity given, lookups start from its window's decor view, which covers the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralDetailsActivity_ViewBinding(final IntegralDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout, so every field is non-null
    // once construction finishes.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.integral_details_all, "field 'all' and method 'onClick'");
    target.all = Utils.castView(view, R.id.integral_details_all, "field 'all'", TextView.class);
    allView = view;
    // A debouncing listener filters out rapid repeated taps before calling onClick, which receives
    // the tapped view and switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_details_income, "field 'income' and method 'onClick'");
    target.income = Utils.castView(view, R.id.integral_details_income, "field 'income'", TextView.class);
    incomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_details_expenditure, "field 'expenditure' and method 'onClick'");
    target.expenditure = Utils.castView(view, R.id.integral_details_expenditure, "field 'expenditure'", TextView.class);
    expenditureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.integral_details_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_details_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDetailsActivity target = this.target;
    // A second unbind throws rather than running again on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is copied to a local first so its fields can still be cleared after this
    // reference is nulled.
    this.target = null;

    target.mTitleName = null;
    target.all = null;
    target.income = null;
    target.expenditure = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;

    // Removing the listeners drops the references they hold to the activity.
    allView.setOnClickListener(null);
    allView = null;
    incomeView.setOnClickListener(null);
    incomeView = null;
    expenditureView.setOnClickListener(null);
    expenditureView = null;
  }
}
