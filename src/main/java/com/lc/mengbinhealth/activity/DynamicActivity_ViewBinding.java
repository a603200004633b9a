/*
 * Attaches DynamicActivity's five view fields to views found under a root view. Clicks on both the
 * more icon and the goods area go to the activity's single onClick(View), which tells them apart
 * by view id. unbind() nulls the fields and removes both listeners.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicActivity_ViewBinding implements Unbinder {
  private DynamicActivity target;

  /**
   * This field and the next keep the two clickable views so unbind() can remove their listeners.
   */
  private View view2131297299;

  private View view2131297302;

  @UiThread
  public DynamicActivity_ViewBinding(DynamicActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicActivity_ViewBinding(final DynamicActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so an error caused by a missing
    // view identifies the binding that failed.
    view = Utils.findRequiredView(source, R.id.dynamic_details_more, "field 'mCouponMore' and method 'onClick'");
    target.mCouponMore = Utils.castView(view, R.id.dynamic_details_more, "field 'mCouponMore'", ImageView.class);
    view2131297299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onClick can switch on its id.
        target.onClick(p0);
      }
    });
    // The views that are not clickable are looked up and cast in one call, with no listener
    // attached.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.dynamic_details_rec, "field 'recyclerview'", MyRecyclerview.class);
    view = Utils.findRequiredView(source, R.id.dynamic_details_rl, "field 'goods' and method 'onClick'");
    target.goods = Utils.castView(view, R.id.dynamic_details_rl, "field 'goods'", RelativeLayout.class);
    view2131297302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.messageNumber = Utils.findRequiredViewAsType(source, R.id.dynamic_message_number, "field 'messageNumber'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dynamic_details_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicActivity target = this.target;
    // A second call to unbind() throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponMore = null;
    target.recyclerview = null;
    target.goods = null;
    target.messageNumber = null;
    target.smartRefreshLayout = null;

    // The anonymous listeners capture the target activity, so they are removed here to stop the
    // views from keeping the activity reachable.
    view2131297299.setOnClickListener(null);
    view2131297299 = null;
    view2131297302.setOnClickListener(null);
    view2131297302 = null;
  }
}
