/*
 * Finds the four views of AllPeopleHealthActivity by id in a source view and assigns them to the
 * activity's fields; unbind later sets those fields back to null and can run only once.
 */
package com.lc.mengbinhealth.mengbin2020.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.copy.SlidingTabLayoutCopy;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.mengbin2020.StickyNavLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllPeopleHealthActivity_ViewBinding implements Unbinder {
  private AllPeopleHealthActivity target;

  @UiThread
  public AllPeopleHealthActivity_ViewBinding(AllPeopleHealthActivity target) {
    // With no source given, lookups search the activity window's decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllPeopleHealthActivity_ViewBinding(AllPeopleHealthActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.tab_view = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tab_view'", SlidingTabLayoutCopy.class);
    target.view_page = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_page'", ViewPager.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.health_root_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.mStickyNavLayout = Utils.findRequiredViewAsType(source, R.id.sick_layout, "field 'mStickyNavLayout'", StickyNavLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllPeopleHealthActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references after unbinding.
    target.tab_view = null;
    target.view_page = null;
    target.refresh_layout = null;
    target.mStickyNavLayout = null;
  }
}
