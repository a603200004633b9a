/*
 * Binds the CollageShopView.ViewHolder fields to views in an inflated row. The constructor looks
 * up each of eighteen views by resource id and stores it in the matching holder field. unbind
 * later sets the same fields back to null. ButterKnife.bind in the holder's constructor reaches
 * this class, so every id listed here must exist in the layout that onCreateViewHolder inflates.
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

public class CollageShopView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private CollageShopView.ViewHolder target;

  @UiThread
  public CollageShopView$ViewHolder_ViewBinding(CollageShopView.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type. A layout change that drops or retypes any of these ids
    // therefore fails when the row is created rather than later during binding.
    target.pic1 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_pic, "field 'pic1'", ImageView.class);
    target.price1 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_money, "field 'price1'", TextView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_title, "field 'title1'", TextView.class);
    target.number1 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_number, "field 'number1'", TextView.class);
    target.mItemBigmoney = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_bigmoney, "field 'mItemBigmoney'", TextView.class);
    target.mItemP = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_p, "field 'mItemP'", ImageView.class);
    target.mItemPS = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_ps, "field 'mItemPS'", RelativeLayout.class);
    target.numberiv = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_numberiv, "field 'numberiv'", ImageView.class);
    target.numberiv2 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_numberiv2, "field 'numberiv2'", ImageView.class);
    // bg1 and bg2 are the two clickable halves of the row; the adapter hides either one when its
    // good is missing or fails to bind.
    target.bg1 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist2_item, "field 'bg1'", LinearLayout.class);
    target.pic2 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_pic2, "field 'pic2'", ImageView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_title2, "field 'title2'", TextView.class);
    target.number2 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_number2, "field 'number2'", TextView.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_money2, "field 'price2'", TextView.class);
    target.mItemBigmoney2 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_bigmoney2, "field 'mItemBigmoney2'", TextView.class);
    target.mItemP2 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_p2, "field 'mItemP2'", ImageView.class);
    target.mItemPS2 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_ps2, "field 'mItemPS2'", RelativeLayout.class);
    target.bg2 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist2_item2, "field 'bg2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageShopView.ViewHolder target = this.target;
    // The reference is copied to a local and the field cleared before the views are nulled, so a
    // second call to unbind throws instead of nulling an already-released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder keeps no view references; any later use of these fields on this holder
    // gives a NullPointerException.
    target.pic1 = null;
    target.price1 = null;
    target.title1 = null;
    target.number1 = null;
    target.mItemBigmoney = null;
    target.mItemP = null;
    target.mItemPS = null;
    target.numberiv = null;
    target.numberiv2 = null;
    target.bg1 = null;
    target.pic2 = null;
    target.title2 = null;
    target.number2 = null;
    target.price2 = null;
    target.mItemBigmoney2 = null;
    target.mItemP2 = null;
    target.mItemPS2 = null;
    target.bg2 = null;
  }
}
