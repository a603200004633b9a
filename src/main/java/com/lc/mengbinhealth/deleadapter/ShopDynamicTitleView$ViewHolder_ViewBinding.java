/*
 * Connects a ShopDynamicTitleView holder to the views of one shop row: the logo, the name, the
 * go-to-shop text, the container for the goods pictures and the three picture slots inside it. The
 * constructor resolves every id at once, and unbind nulls all seven fields and refuses a second
 * call.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ShopDynamicTitleView$ViewHolder_ViewBinding implements Unbinder {
  private ShopDynamicTitleView.ViewHolder target;

  @UiThread
  public ShopDynamicTitleView$ViewHolder_ViewBinding(ShopDynamicTitleView.ViewHolder target,
      View source) {
    this.target = target;

    target.logo = Utils.findRequiredViewAsType(source, R.id.findshop_iv_pic, "field 'logo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.findshop_tv_name, "field 'name'", TextView.class);
    target.goshop = Utils.findRequiredViewAsType(source, R.id.findshop_tv_goshop, "field 'goshop'", TextView.class);
    // The container is found as a RelativeLayout; the adapter shows or hides it as a whole
    // depending on whether the shop has goods.
    target.shoppic = Utils.findRequiredViewAsType(source, R.id.findshop_iv_shoppic, "field 'shoppic'", RelativeLayout.class);
    target.shoppic1 = Utils.findRequiredViewAsType(source, R.id.findshop_iv_shoppic1, "field 'shoppic1'", ImageView.class);
    target.shoppic2 = Utils.findRequiredViewAsType(source, R.id.findshop_iv_shoppic2, "field 'shoppic2'", ImageView.class);
    target.shoppic3 = Utils.findRequiredViewAsType(source, R.id.findshop_iv_shoppic3, "field 'shoppic3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDynamicTitleView.ViewHolder target = this.target;
    // The nulled target doubles as the cleared marker checked here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.name = null;
    target.goshop = null;
    target.shoppic = null;
    target.shoppic1 = null;
    target.shoppic2 = null;
    target.shoppic3 = null;
  }
}
