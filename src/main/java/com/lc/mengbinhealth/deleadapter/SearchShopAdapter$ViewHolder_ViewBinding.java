/*
 * Connects a SearchShopAdapter.ViewHolder to the fifteen views of one shop search row. The
 * constructor finds each view by id with findRequiredViewAsType, which throws when an id is
 * missing or the view has another type, and fills the holder's fields. unbind nulls all of them
 * and drops the holder reference, and it can run only once.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class SearchShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. The constructor sets it, and unbind clears it and uses null
   * to detect a repeat call.
   */
  private SearchShopAdapter.ViewHolder target;

  @UiThread
  public SearchShopAdapter$ViewHolder_ViewBinding(SearchShopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.shop_search_pic, "field 'pic'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.shop_search_name, "field 'name'", TextView.class);
    target.attention = Utils.findRequiredViewAsType(source, R.id.shop_search_attention, "field 'attention'", TextView.class);
    target.goshop = Utils.findRequiredViewAsType(source, R.id.shop_search_goshop, "field 'goshop'", LinearLayout.class);
    target.goshop1 = Utils.findRequiredViewAsType(source, R.id.shop_search_goshop1, "field 'goshop1'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.shop_search_distance, "field 'distance'", TextView.class);
    // The three product slots are bound as RelativeLayouts. SearchShopAdapter reaches their
    // children by index, so the layouts behind these ids must keep that child order.
    target.shop1 = Utils.findRequiredViewAsType(source, R.id.shop_search_good1, "field 'shop1'", RelativeLayout.class);
    target.shop2 = Utils.findRequiredViewAsType(source, R.id.shop_search_good2, "field 'shop2'", RelativeLayout.class);
    target.shop3 = Utils.findRequiredViewAsType(source, R.id.shop_search_good3, "field 'shop3'", RelativeLayout.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.shop_search_navigation, "field 'navigation'", RelativeLayout.class);
    target.goods = Utils.findRequiredViewAsType(source, R.id.shop_search_goods, "field 'goods'", RelativeLayout.class);
    target.shop_title_shop = Utils.findRequiredViewAsType(source, R.id.shop_title_shop, "field 'shop_title_shop'", TextView.class);
    target.ivShopType = Utils.findRequiredViewAsType(source, R.id.iv_shop_type, "field 'ivShopType'", ImageView.class);
    target.iv_daohang = Utils.findRequiredViewAsType(source, R.id.iv_daohang, "field 'iv_daohang'", ImageView.class);
    target.tv_daohang = Utils.findRequiredViewAsType(source, R.id.tv_daohang, "field 'tv_daohang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchShopAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here instead of nulling fields on a holder that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the views, so this binding no longer holds the holder once
    // unbinding is done.
    this.target = null;

    target.pic = null;
    target.name = null;
    target.attention = null;
    target.goshop = null;
    target.goshop1 = null;
    target.distance = null;
    target.shop1 = null;
    target.shop2 = null;
    target.shop3 = null;
    target.navigation = null;
    target.goods = null;
    target.shop_title_shop = null;
    target.ivShopType = null;
    target.iv_daohang = null;
    target.tv_daohang = null;
  }
}
