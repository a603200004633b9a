/*
 * Binds CurriculumFollowActivity's refresh layout, bottom bar and recycler view by resource id;
 * unbind nulls them, and a second unbind throws IllegalStateException.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.CollectionBarBottomView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CurriculumFollowActivity_ViewBinding implements Unbinder {
  private CurriculumFollowActivity target;

  @UiThread
  public CurriculumFollowActivity_ViewBinding(CurriculumFollowActivity target) {
    // Searches from the window's decor view, so the layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurriculumFollowActivity_ViewBinding(CurriculumFollowActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.collect_good_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.collectAllBarView = Utils.findRequiredViewAsType(source, R.id.collect_good_all_bar, "field 'collectAllBarView'", CollectionBarBottomView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.collect_good_recycler_view, "field 'recyclerView'", MyRecyclerview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurriculumFollowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call fails at the null check above.
    this.target = null;

    target.smartRefreshLayout = null;
    target.collectAllBarView = null;
    target.recyclerView = null;
  }
}
