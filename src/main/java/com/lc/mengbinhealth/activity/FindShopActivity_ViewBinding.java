/*
 * Connects FindShopActivity's five view fields to views found by id under a root view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as that root.
 * Each lookup is required, so a missing id or a view of the wrong type fails during construction.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.ClassilyTabView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindShopActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private FindShopActivity target;

  @UiThread
  public FindShopActivity_ViewBinding(FindShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindShopActivity_ViewBinding(FindShopActivity target, View source) {
    this.target = target;

    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.classilyTabView = Utils.findRequiredViewAsType(source, R.id.findshop_classily_tab, "field 'classilyTabView'", ClassilyTabView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.findshop_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.findshop_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.rl_title_root = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'rl_title_root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindShopActivity target = this.target;
    // unbind works once, and a second call throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mTitleName = null;
    target.classilyTabView = null;
    target.smartRefreshLayout = null;
    target.recyclerview = null;
    target.rl_title_root = null;
  }
}
