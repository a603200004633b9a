/*
 * Fills GetCouponGetFragment's seven view fields from the inflated layout by id, and nulls them
 * again on unbind. Every lookup is a required one, so a missing id or a view of the wrong class
 * fails while binding instead of later at first use.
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
import com.lc.mengbinhealth.view.ClassilyTabView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GetCouponGetFragment_ViewBinding implements Unbinder {
  private GetCouponGetFragment target;

  @UiThread
  public GetCouponGetFragment_ViewBinding(GetCouponGetFragment target, View source) {
    this.target = target;

    target.classilyTabView = Utils.findRequiredViewAsType(source, R.id.getcoupon_classily_tab, "field 'classilyTabView'", ClassilyTabView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.getcoupon_classily_rec, "field 'recyclerView'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.getcoupon_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.getcoupon_empty, "field 'emptyView'");
    target.emptyTv1 = Utils.findRequiredViewAsType(source, R.id.empty_tv_1, "field 'emptyTv1'", TextView.class);
    target.emptyTv2 = Utils.findRequiredViewAsType(source, R.id.empty_tv_2, "field 'emptyTv2'", TextView.class);
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCouponGetFragment target = this.target;
    // unbind can succeed only once. The second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the fragment let go of the old view hierarchy once its view is
    // gone.
    target.classilyTabView = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.emptyView = null;
    target.emptyTv1 = null;
    target.emptyTv2 = null;
    target.emptyIv = null;
  }
}
