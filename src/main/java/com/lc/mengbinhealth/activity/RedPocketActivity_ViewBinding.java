/*
 * Connects RedPocketActivity's annotated fields to views found under a root view, and sends clicks
 * on the more icon to the activity's onClick. unbind undoes both and can run only once.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.AllBarBottomView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.lc.mengbinhealth.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedPocketActivity_ViewBinding implements Unbinder {
  private RedPocketActivity target;

  private View view2131299265;

  @UiThread
  public RedPocketActivity_ViewBinding(RedPocketActivity target) {
    // With no root given, the window's decor view is used, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPocketActivity_ViewBinding(final RedPocketActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.redpocket_more, "field 'mCouponMore' and method 'onClick'");
    target.mCouponMore = Utils.castView(view, R.id.redpocket_more, "field 'mCouponMore'", ImageView.class);
    // Kept so unbind can detach the click listener.
    view2131299265 = view;
    // The debouncing listener drops rapid repeat taps before forwarding the click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCouponTab = Utils.findRequiredViewAsType(source, R.id.redpocket_tab, "field 'mCouponTab'", OrderFiveTabBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.redpocket_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.allBarBottomView = Utils.findRequiredViewAsType(source, R.id.redpocket_alllbar, "field 'allBarBottomView'", AllBarBottomView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.redpocket_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPocketActivity target = this.target;
    // A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponMore = null;
    target.mCouponTab = null;
    target.recyclerview = null;
    target.allBarBottomView = null;
    target.smartRefreshLayout = null;

    // Clearing the listener stops the view from holding the activity through the anonymous class.
    view2131299265.setOnClickListener(null);
    view2131299265 = null;
  }
}
