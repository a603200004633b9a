/*
 * Connects a ShopListView.ViewHolder to the twelve views of its inflated shop row. The constructor
 * looks up each view by resource id inside the source view and stores it in the matching holder
 * field, and unbind later drops them all. ButterKnife.bind in the holder's constructor creates an
 * instance of this class, so the lookups happen once per holder rather than on every bind.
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

public class ShopListView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind is detected.
   */
  private ShopListView.ViewHolder target;

  @UiThread
  public ShopListView$ViewHolder_ViewBinding(ShopListView.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view has a different
    // type; the quoted field text only feeds that error message.
    target.pic = Utils.findRequiredViewAsType(source, R.id.shop_search_pic, "field 'pic'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.shop_search_name, "field 'name'", TextView.class);
    target.attention = Utils.findRequiredViewAsType(source, R.id.shop_search_attention, "field 'attention'", TextView.class);
    target.goshop = Utils.findRequiredViewAsType(source, R.id.shop_search_goshop1, "field 'goshop'", TextView.class);
    target.goshop1 = Utils.findRequiredViewAsType(source, R.id.shop_search_goshop, "field 'goshop1'", LinearLayout.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.shop_search_distance, "field 'distance'", TextView.class);
    target.goods = Utils.findRequiredViewAsType(source, R.id.shop_search_goods, "field 'goods'", RelativeLayout.class);
    target.shop1 = Utils.findRequiredViewAsType(source, R.id.shop_search_good1, "field 'shop1'", RelativeLayout.class);
    target.shop2 = Utils.findRequiredViewAsType(source, R.id.shop_search_good2, "field 'shop2'", RelativeLayout.class);
    target.shop3 = Utils.findRequiredViewAsType(source, R.id.shop_search_good3, "field 'shop3'", RelativeLayout.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.shop_search_navigation, "field 'navigation'", RelativeLayout.class);
    target.iv_shop_type = Utils.findRequiredViewAsType(source, R.id.iv_shop_type, "field 'iv_shop_type'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopListView.ViewHolder target = this.target;
    // A repeated call fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the row views be released even while the holder object itself is
    // still referenced.
    target.pic = null;
    target.name = null;
    target.attention = null;
    target.goshop = null;
    target.goshop1 = null;
    target.distance = null;
    target.goods = null;
    target.shop1 = null;
    target.shop2 = null;
    target.shop3 = null;
    target.navigation = null;
    target.iv_shop_type = null;
  }
}
