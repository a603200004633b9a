/*
 * Connects GoodShopView.ViewHolder's logo, name, count and two clickable layouts to views in an
 * inflated item, and clears them again on unbind. Each lookup throws if its id is missing under
 * source or the view is of another class, naming the field in the error.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class GoodShopView$ViewHolder_ViewBinding implements Unbinder {
  private GoodShopView.ViewHolder target;

  @UiThread
  public GoodShopView$ViewHolder_ViewBinding(GoodShopView.ViewHolder target, View source) {
    this.target = target;

    target.logo = Utils.findRequiredViewAsType(source, R.id.good_shop_logo, "field 'logo'", ImageView.class);
    target.shopname = Utils.findRequiredViewAsType(source, R.id.good_shop_shopname, "field 'shopname'", TextView.class);
    target.goodnumber = Utils.findRequiredViewAsType(source, R.id.good_shop_goodnumber, "field 'goodnumber'", TextView.class);
    target.classfy = Utils.findRequiredViewAsType(source, R.id.good_shop_classfy, "field 'classfy'", LinearLayout.class);
    target.goshop = Utils.findRequiredViewAsType(source, R.id.good_shop_goshop, "field 'goshop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodShopView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any later unbind hits the check above and throws rather than
    // repeating the clearing.
    this.target = null;

    target.logo = null;
    target.shopname = null;
    target.goodnumber = null;
    target.classfy = null;
    target.goshop = null;
  }
}
