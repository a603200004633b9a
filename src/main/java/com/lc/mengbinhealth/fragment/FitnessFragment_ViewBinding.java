/*
 * Binds FitnessFragment's views from its inflated layout and sends clicks on both sort tabs to
 * onViewClicked. The constructor looks up each view by id and fails on a view that is missing or
 * of the wrong type. It keeps both tab views so that unbind can detach their listeners. unbind
 * clears every bound field and can run only once.
 */
package com.lc.mengbinhealth.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FitnessFragment_ViewBinding implements Unbinder {
  private FitnessFragment target;

  private View view2131299855;

  private View view2131299858;

  @UiThread
  public FitnessFragment_ViewBinding(final FitnessFragment target, View source) {
    this.target = target;

    View view;
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_distance_layout, "field 'distanceLayout' and method 'onViewClicked'");
    target.distanceLayout = Utils.castView(view, R.id.tab_distance_layout, "field 'distanceLayout'", LinearLayout.class);
    // Kept so that unbind can remove this listener later.
    view2131299855 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // triggers a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_sale_layout, "field 'saleLayout' and method 'onViewClicked'");
    target.saleLayout = Utils.castView(view, R.id.tab_sale_layout, "field 'saleLayout'", LinearLayout.class);
    view2131299858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fitness_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.fitness_recycler_view, "field 'recyclerview'", RootRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FitnessFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNameTv = null;
    target.distanceLayout = null;
    target.saleLayout = null;
    target.smartRefreshLayout = null;
    target.recyclerview = null;

    // Removing the listeners stops clicks from reaching the fragment after unbinding.
    view2131299855.setOnClickListener(null);
    view2131299855 = null;
    view2131299858.setOnClickListener(null);
    view2131299858 = null;
  }
}
