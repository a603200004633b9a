/*
 * Connects RushActivity's five view fields to views under a root view and routes clicks on the
 * rush_finish view to RushActivity.onClick. unbind nulls those fields, detaches that single click
 * listener and throws IllegalStateException if called a second time.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class RushActivity_ViewBinding implements Unbinder {
  private RushActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View view2131299467;

  @UiThread
  public RushActivity_ViewBinding(RushActivity target) {
    // Uses the activity window's decor view as the search root, so the layout must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RushActivity_ViewBinding(final RushActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.rush_tab, "field 'tabLayout'", TabLayout.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.rush_head, "field 'head'", ImageView.class);
    target.titleBg = Utils.findRequiredViewAsType(source, R.id.rush_title_bg, "field 'titleBg'", RelativeLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.rush_viewpager, "field 'viewpager'", ViewPager.class);
    // The finish view is both assigned to its field and given a debounced click listener that
    // forwards to onClick.
    view = Utils.findRequiredView(source, R.id.rush_finish, "field 'finish' and method 'onClick'");
    target.finish = Utils.castView(view, R.id.rush_finish, "field 'finish'", LinearLayout.class);
    view2131299467 = view;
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
    RushActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.head = null;
    target.titleBg = null;
    target.viewpager = null;
    target.finish = null;

    // Detaching the listener drops its reference to the activity through the captured target.
    view2131299467.setOnClickListener(null);
    view2131299467 = null;
  }
}
