/*
 * Connects the four views of CityChooseActivity to its fields by resource id.
 * Utils.findRequiredViewAsType fails with the field name in its message if a view is missing or
 * has the wrong type. unbind nulls those fields.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.lc.mengbinhealth.view.QuickIndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CityChooseActivity_ViewBinding implements Unbinder {
  private CityChooseActivity target;

  @UiThread
  public CityChooseActivity_ViewBinding(CityChooseActivity target) {
    // The one-argument form looks the views up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityChooseActivity_ViewBinding(CityChooseActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.city_choose_rec, "field 'recyclerView'", MyRecyclerview.class);
    target.quickIndexBar = Utils.findRequiredViewAsType(source, R.id.city_choose_quickIndexBar, "field 'quickIndexBar'", QuickIndexBar.class);
    target.mBrandTvLetter = Utils.findRequiredViewAsType(source, R.id.brand_tv_letter, "field 'mBrandTvLetter'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.city_choose_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityChooseActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.quickIndexBar = null;
    target.mBrandTvLetter = null;
    target.smartRefreshLayout = null;
  }
}
