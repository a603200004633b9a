/*
 * Connects AfterSaleAdapter.ViewHolder's fields to the views in one inflated after-sale row. The
 * constructor looks up each id under the given root and stores the cast view in the holder, and
 * unbind clears them again. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's nested class name and calls that constructor, so these lookups must match the holder's
 * @BindView fields one for one.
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

public class AfterSaleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which marks the binding as cleared.
   */
  private AfterSaleAdapter.ViewHolder target;

  @UiThread
  public AfterSaleAdapter$ViewHolder_ViewBinding(AfterSaleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another class, makes ButterKnife throw,
    // and the quoted field text names the field in that message.
    target.shop = Utils.findRequiredViewAsType(source, R.id.shop_order_detail_shop, "field 'shop'", LinearLayout.class);
    target.goodiv = Utils.findRequiredViewAsType(source, R.id.after_detail_goodiv, "field 'goodiv'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.after_detail_goodtitle, "field 'title'", TextView.class);
    target.goodattr = Utils.findRequiredViewAsType(source, R.id.after_detail_goodattr, "field 'goodattr'", TextView.class);
    target.goodprice = Utils.findRequiredViewAsType(source, R.id.after_detail_price, "field 'goodprice'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.after_detail_number, "field 'number'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.after_bottom_state, "field 'state'", TextView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.after_bottom_look, "field 'look'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.after_bottom_money, "field 'money'", ImageView.class);
    target.rl_shop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rl_shop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of passing without effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shop = null;
    target.goodiv = null;
    target.title = null;
    target.goodattr = null;
    target.goodprice = null;
    target.number = null;
    target.state = null;
    target.look = null;
    target.money = null;
    target.rl_shop = null;
  }
}
