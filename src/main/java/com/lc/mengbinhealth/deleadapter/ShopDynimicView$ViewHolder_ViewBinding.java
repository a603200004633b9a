/*
 * Binds four views of ShopDynimicView.ViewHolder by id with ButterKnife's Unbinder contract: the
 * constructor looks up the time and title texts, the single image and the picture grid in the item
 * view, and unbind nulls all four fields.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ShopDynimicView$ViewHolder_ViewBinding implements Unbinder {
  private ShopDynimicView.ViewHolder target;

  @UiThread
  public ShopDynimicView$ViewHolder_ViewBinding(ShopDynimicView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has the wrong view type, so the layout must
    // contain all four.
    target.time = Utils.findRequiredViewAsType(source, R.id.shop_dynic_time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.shop_dynic_title, "field 'title'", TextView.class);
    target.single = Utils.findRequiredViewAsType(source, R.id.shop_dynic_single, "field 'single'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.shop_dynic_rec, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDynimicView.ViewHolder target = this.target;
    // A second unbind fails fast because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.title = null;
    target.single = null;
    target.recyclerView = null;
  }
}
