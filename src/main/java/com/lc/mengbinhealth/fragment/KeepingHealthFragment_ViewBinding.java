/*
 * Binds KeepingHealthFragment's title text, both sort tabs, the refresh layout and the recycler
 * view with ButterKnife. Taps on either tab go to the fragment's onViewClicked, which tells them
 * apart by view id. The two tab views are also kept in this binding so unbind can remove their
 * listeners after clearing the fragment's fields.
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

public class KeepingHealthFragment_ViewBinding implements Unbinder {
  private KeepingHealthFragment target;

  /**
   * Distance tab view, held so unbind can detach its listener; the next field does the same for
   * the sales tab.
   */
  private View view2131299855;

  private View view2131299858;

  @UiThread
  public KeepingHealthFragment_ViewBinding(final KeepingHealthFragment target, View source) {
    this.target = target;

    View view;
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleNameTv'", TextView.class);
    // The tab is looked up once and used both for the field and for the click listener; a missing
    // id, or a view that is not a LinearLayout, throws here.
    view = Utils.findRequiredView(source, R.id.tab_distance_layout, "field 'distanceLayout' and method 'onViewClicked'");
    target.distanceLayout = Utils.castView(view, R.id.tab_distance_layout, "field 'distanceLayout'", LinearLayout.class);
    view2131299855 = view;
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
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.keepinghealth_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.keepinghealth_recycler_view, "field 'recyclerview'", RootRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeepingHealthFragment target = this.target;
    // Throws on a second unbind because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNameTv = null;
    target.distanceLayout = null;
    target.saleLayout = null;
    target.smartRefreshLayout = null;
    target.recyclerview = null;

    // Detaching the listeners drops their reference to the fragment.
    view2131299855.setOnClickListener(null);
    view2131299855 = null;
    view2131299858.setOnClickListener(null);
    view2131299858 = null;
  }
}
