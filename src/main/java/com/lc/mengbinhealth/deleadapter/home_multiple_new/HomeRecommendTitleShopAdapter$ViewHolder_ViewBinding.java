/*
 * Assigns the title holder's layout and its three plain views from an inflated row, and nulls them
 * again on unbind. The holder reference is dropped first, so a second unbind throws.
 */
package com.lc.mengbinhealth.deleadapter.home_multiple_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class HomeRecommendTitleShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeRecommendTitleShopAdapter.ViewHolder target;

  @UiThread
  public HomeRecommendTitleShopAdapter$ViewHolder_ViewBinding(
      HomeRecommendTitleShopAdapter.ViewHolder target, View source) {
    this.target = target;

    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'linearLayout'", LinearLayout.class);
    // These fields are declared as View, so the lookup needs no cast; it still throws if the id is
    // missing.
    target.view0 = Utils.findRequiredView(source, R.id.shop_view0, "field 'view0'");
    target.view1 = Utils.findRequiredView(source, R.id.shop_view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.shop_view2, "field 'view2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendTitleShopAdapter.ViewHolder target = this.target;
    // A second unbind hits this check because the reference was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.view0 = null;
    target.view1 = null;
    target.view2 = null;
  }
}
