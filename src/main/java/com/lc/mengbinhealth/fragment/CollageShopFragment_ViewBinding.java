/*
 * Binds CollageShopFragment's seven view fields to views found by id in its layout, and nulls them
 * again on unbind. The constructor must run before the fragment uses those fields, and unbind can
 * succeed only once.
 */
package com.lc.mengbinhealth.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.view.ClassilyTwoTabView;
import com.lc.mengbinhealth.view.ClassilyTabView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollageShopFragment_ViewBinding implements Unbinder {
  private CollageShopFragment target;

  @UiThread
  public CollageShopFragment_ViewBinding(CollageShopFragment target, View source) {
    this.target = target;

    target.classilyTabView = Utils.findRequiredViewAsType(source, R.id.collage_classily_tab, "field 'classilyTabView'", ClassilyTabView.class);
    target.classilyTwoTabView = Utils.findRequiredViewAsType(source, R.id.collage_classfy_twotab, "field 'classilyTwoTabView'", ClassilyTwoTabView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.collage_classily_rec, "field 'recyclerView'", MyRecyclerview.class);
    target.emptyView = Utils.findRequiredView(source, R.id.collage_shop_empty, "field 'emptyView'");
    target.emptyTv1 = Utils.findRequiredViewAsType(source, R.id.empty_tv_1, "field 'emptyTv1'", TextView.class);
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.collage_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageShopFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view hierarchy.
    target.classilyTabView = null;
    target.classilyTwoTabView = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.emptyTv1 = null;
    target.emptyIv = null;
    target.smartRefreshLayout = null;
  }
}
