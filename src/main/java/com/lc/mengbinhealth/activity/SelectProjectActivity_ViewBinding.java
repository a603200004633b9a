/*
 * Connects SelectProjectActivity's view fields to the views in its layout by id, as
 * ButterKnife.bind(this) in that activity expects, and clears those fields again on unbind.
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

public class SelectProjectActivity_ViewBinding implements Unbinder {
  private SelectProjectActivity target;

  @UiThread
  public SelectProjectActivity_ViewBinding(SelectProjectActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole content set by
    // setContentView; it must therefore run after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectProjectActivity_ViewBinding(SelectProjectActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has another type, instead of leaving the field null.
    target.rl_title_root = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'rl_title_root'", RelativeLayout.class);
    target.classilyTabView = Utils.findRequiredViewAsType(source, R.id.health_project_tab_view, "field 'classilyTabView'", ClassilyTabView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.health_project_recyclerview, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.health_project_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectProjectActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the activity no longer holds references to its views through them.
    target.rl_title_root = null;
    target.classilyTabView = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.tvSure = null;
  }
}
