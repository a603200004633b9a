/*
 * Connects each view field of RankingShopView.ViewHolder to its view in an inflated row, and later
 * releases those views. The constructor looks up sixteen views by id inside the given source view
 * and stores each one on the holder. unbind then sets the same fields back to null. Each binding
 * is built once per holder and can be unbound at most once, because a second unbind throws.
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

/**
 * Provides Unbinder for com.lc.mengbinhealth.deleadapter.RankingShopView$ViewHolder
 */
public class RankingShopView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which marks the binding as spent.
   */
  private RankingShopView.ViewHolder target;

  @UiThread
  public RankingShopView$ViewHolder_ViewBinding(RankingShopView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the source view tree by id. It throws if the view is missing or is not
    // of the given class, and puts the quoted field name into the message, so a layout lacking any
    // of these ids fails here rather than at first use.
    target.rank = Utils.findRequiredViewAsType(source, R.id.rankling_shop_rank, "field 'rank'", RelativeLayout.class);
    target.rankBg = Utils.findRequiredViewAsType(source, R.id.rankling_shop_bg, "field 'rankBg'", RelativeLayout.class);
    target.rankBg1 = Utils.findRequiredViewAsType(source, R.id.rankling_shop_bg1, "field 'rankBg1'", RelativeLayout.class);
    target.rankBg2 = Utils.findRequiredViewAsType(source, R.id.rankling_shop_bg2, "field 'rankBg2'", RelativeLayout.class);
    target.rankBg3 = Utils.findRequiredViewAsType(source, R.id.rankling_shop_bg3, "field 'rankBg3'", RelativeLayout.class);
    target.shoplogo = Utils.findRequiredViewAsType(source, R.id.rankling_shop_shoplogo, "field 'shoplogo'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.rankling_shop_title, "field 'title'", TextView.class);
    target.goshop = Utils.findRequiredViewAsType(source, R.id.rankling_shop_goshop, "field 'goshop'", TextView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.rankling_shop_iv3, "field 'iv3'", ImageView.class);
    target.price3 = Utils.findRequiredViewAsType(source, R.id.rankling_tv_price3, "field 'price3'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.rankling_shop_iv2, "field 'iv2'", ImageView.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.rankling_tv_price2, "field 'price2'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.rankling_shop_iv1, "field 'iv1'", ImageView.class);
    target.price1 = Utils.findRequiredViewAsType(source, R.id.rankling_tv_price1, "field 'price1'", TextView.class);
    target.ivShopType = Utils.findRequiredViewAsType(source, R.id.iv_shop_type, "field 'ivShopType'", ImageView.class);
    target.tv_attention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tv_attention'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingShopView.ViewHolder target = this.target;
    // A second unbind finds null here and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked spent before any field is cleared, so any later call stops at the
    // check above.
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views while the holder object
    // itself may still be held elsewhere.
    target.rank = null;
    target.rankBg = null;
    target.rankBg1 = null;
    target.rankBg2 = null;
    target.rankBg3 = null;
    target.shoplogo = null;
    target.title = null;
    target.goshop = null;
    target.iv3 = null;
    target.price3 = null;
    target.iv2 = null;
    target.price2 = null;
    target.iv1 = null;
    target.price1 = null;
    target.ivShopType = null;
    target.tv_attention = null;
  }
}
