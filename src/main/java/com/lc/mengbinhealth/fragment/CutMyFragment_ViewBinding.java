/*
 * ButterKnife binding that assigns the recycler, the four tab layouts and the refresh layout to
 * the fragment's fields. Each tab receives a debouncing click listener that forwards to the
 * fragment's onClick. The tab views are also kept here, so unbind can detach their listeners after
 * nulling the fragment's fields.
 */
package com.lc.mengbinhealth.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CutMyFragment_ViewBinding implements Unbinder {
  private CutMyFragment target;

  /**
   * Kept only so unbind can remove the listeners set on these views.
   */
  private View cutMyAllView;
  private View cutMyHavingView;
  private View cutMySuccessView;
  private View cutMyFailView;

  @UiThread
  public CutMyFragment_ViewBinding(final CutMyFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.cut_my_classily_rec, "field 'recyclerview'", RecyclerView.class);
    View view;
    // Lookup and cast are separate steps because the raw view is also needed for its click
    // listener.
    view = Utils.findRequiredView(source, R.id.cut_my_all, "field 'mCollageMyAll' and method 'onClick'");
    target.mCollageMyAll = Utils.castView(view, R.id.cut_my_all, "field 'mCollageMyAll'", LinearLayout.class);
    cutMyAllView = view;
    // The debouncing listener filters out repeated clicks before forwarding the clicked view to
    // the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cut_my_having, "field 'mCollageMyHaving' and method 'onClick'");
    target.mCollageMyHaving = Utils.castView(view, R.id.cut_my_having, "field 'mCollageMyHaving'", LinearLayout.class);
    cutMyHavingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cut_my_success, "field 'mCollageMySuccess' and method 'onClick'");
    target.mCollageMySuccess = Utils.castView(view, R.id.cut_my_success, "field 'mCollageMySuccess'", LinearLayout.class);
    cutMySuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cut_my_fail, "field 'mCollageMyFail' and method 'onClick'");
    target.mCollageMyFail = Utils.castView(view, R.id.cut_my_fail, "field 'mCollageMyFail'", LinearLayout.class);
    cutMyFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.cut_my_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutMyFragment target = this.target;
    // A second unbind throws, because the first unbind has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.mCollageMyAll = null;
    target.mCollageMyHaving = null;
    target.mCollageMySuccess = null;
    target.mCollageMyFail = null;
    target.smartRefreshLayout = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer refer to it.
    cutMyAllView.setOnClickListener(null);
    cutMyAllView = null;
    cutMyHavingView.setOnClickListener(null);
    cutMyHavingView = null;
    cutMySuccessView.setOnClickListener(null);
    cutMySuccessView = null;
    cutMyFailView.setOnClickListener(null);
    cutMyFailView = null;
  }
}
