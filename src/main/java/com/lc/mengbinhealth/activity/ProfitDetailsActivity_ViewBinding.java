/*
 * Finds ProfitDetailsActivity's title, three tab views, list and refresh layout in a root view and
 * assigns them to the activity's fields. The three tabs get debouncing click listeners that
 * forward to the activity's onClick(View). unbind() clears those fields and listeners and can
 * succeed only once.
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

public class ProfitDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), so a second call finds null and throws.
   */
  private ProfitDetailsActivity target;

  /**
   * Tab views are kept only so unbind() can remove their listeners.
   */
  private View view2131299104;

  private View view2131299106;

  private View view2131299105;

  @UiThread
  public ProfitDetailsActivity_ViewBinding(ProfitDetailsActivity target) {
    // Uses the decor view, so the content layout must be set first or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitDetailsActivity_ViewBinding(final ProfitDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    // Each tab view is cast into its field and stored, and its listener routes to onClick, which
    // uses the view id to pick the tab.
    view = Utils.findRequiredView(source, R.id.profit_details_all, "field 'all' and method 'onClick'");
    target.all = Utils.castView(view, R.id.profit_details_all, "field 'all'", TextView.class);
    view2131299104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_details_income, "field 'income' and method 'onClick'");
    target.income = Utils.castView(view, R.id.profit_details_income, "field 'income'", TextView.class);
    view2131299106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_details_expenditure, "field 'expenditure' and method 'onClick'");
    target.expenditure = Utils.castView(view, R.id.profit_details_expenditure, "field 'expenditure'", TextView.class);
    view2131299105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The recycler and refresh layout get no listener here, so they are only assigned.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.profit_details_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.profit_details_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.all = null;
    target.income = null;
    target.expenditure = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;

    // Clearing each listener drops its captured reference to the activity.
    view2131299104.setOnClickListener(null);
    view2131299104 = null;
    view2131299106.setOnClickListener(null);
    view2131299106 = null;
    view2131299105.setOnClickListener(null);
    view2131299105 = null;
  }
}
