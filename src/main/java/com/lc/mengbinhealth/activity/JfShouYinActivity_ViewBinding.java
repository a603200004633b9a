/*
 * Binds JfShouYinActivity's views by id and routes clicks on the bottom price view to its onClick.
 * The root is either the window's decor view or a given view, and a required view that is absent
 * makes construction fail at once. unbind clears every bound field and the click listener and may
 * run only once.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class JfShouYinActivity_ViewBinding implements Unbinder {
  private JfShouYinActivity target;

  /**
   * Holds the clickable view so unbind can remove its listener.
   */
  private View view2131299850;

  @UiThread
  public JfShouYinActivity_ViewBinding(JfShouYinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JfShouYinActivity_ViewBinding(final JfShouYinActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mSytTvPrice = Utils.findRequiredViewAsType(source, R.id.syt_tv_price, "field 'mSytTvPrice'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.syt_tv_rec, "field 'recyclerView'", RecyclerView.class);
    // One view serves as both the mSytBottomPrice field and the click source, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.syt_bottom_price, "field 'mSytBottomPrice' and method 'onClick'");
    target.mSytBottomPrice = Utils.castView(view, R.id.syt_bottom_price, "field 'mSytBottomPrice'", TextView.class);
    view2131299850 = view;
    // Butter Knife's debouncing listener drops further clicks that arrive before the current one
    // has been handled, so one tap cannot start two status checks.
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
    JfShouYinActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mSytTvPrice = null;
    target.recyclerView = null;
    target.mSytBottomPrice = null;

    view2131299850.setOnClickListener(null);
    view2131299850 = null;
  }
}
