/*
 * ButterKnife binding that finds the recycler and refresh layout in the inflated view, assigns
 * them to the fragment's fields, and nulls them again on unbind.
 */
package com.lc.mengbinhealth.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CutGoodFragment_ViewBinding implements Unbinder {
  private CutGoodFragment target;

  @UiThread
  public CutGoodFragment_ViewBinding(CutGoodFragment target, View source) {
    this.target = target;

    // The lookup fails with this field description if the id is absent or the view has another
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.cut_classily_rec, "field 'recyclerView'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.cut_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutGoodFragment target = this.target;
    // A second unbind throws, because the first unbind has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
