/*
 * Connects a NearbyBusinessesFragment to the views of its inflated layout. The constructor looks
 * up each view by id in source, stores it in a field of the fragment, and routes clicks on four of
 * those views to the fragment's single onClick method. unbind reverses this by clearing the
 * fragment's fields and the click listeners, and it may run only once per binding.
 */
package com.lc.mengbinhealth.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NearbyBusinessesFragment_ViewBinding implements Unbinder {
  private NearbyBusinessesFragment target;

  /**
   * These four clickable views are kept only so unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View addcarView;
  private View resetView;
  private View confirmView;
  private View rlSearchView;

  @UiThread
  public NearbyBusinessesFragment_ViewBinding(final NearbyBusinessesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the quoted text names the
    // field and method in the message; castView fails the same way if the view is not a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.home_addcar, "field 'addcar' and method 'onClick'");
    target.addcar = Utils.castView(view, R.id.home_addcar, "field 'addcar'", RelativeLayout.class);
    addcarView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has finished the
    // current one, so a rapid double tap reaches onClick once; the fragment tells the buttons
    // apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_cart_num = Utils.findRequiredViewAsType(source, R.id.home_carnumber, "field 'tv_cart_num'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fjmd_rec_rec, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fjmd_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.fjmd_right_rl, "field 'rightRecyclerView'", RecyclerView.class);
    target.rightView = Utils.findRequiredViewAsType(source, R.id.fjmd_resault_right, "field 'rightView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fjmd_right_reset, "field 'reset' and method 'onClick'");
    target.reset = Utils.castView(view, R.id.fjmd_right_reset, "field 'reset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fjmd_right_confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.fjmd_right_confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'onClick'");
    // rl_search is cast to LinearLayout, so the layout must put this id on a LinearLayout or a
    // subclass of it.
    target.rl_search = Utils.castView(view, R.id.rl_search, "field 'rl_search'", LinearLayout.class);
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.fjmd_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyBusinessesFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addcar = null;
    target.tv_cart_num = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.titleName = null;
    target.rightRecyclerView = null;
    target.rightView = null;
    target.reset = null;
    target.confirm = null;
    target.rl_search = null;
    target.drawerLayout = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the fragment; otherwise a view that outlives the fragment would keep it reachable.
    addcarView.setOnClickListener(null);
    addcarView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
  }
}
