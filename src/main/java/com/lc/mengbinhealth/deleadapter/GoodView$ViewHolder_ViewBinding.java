/*
 * Connects each view field of GoodView.ViewHolder to its child view in an inflated item layout,
 * and later releases those references. The constructor looks up 25 ids in the source view, each of
 * which must exist and have the stated class. unbind() clears the stored holder first and then
 * nulls every field it set. A binding can therefore be released only once.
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

public class GoodView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value is how a repeated unbind is
   * detected.
   */
  private GoodView.ViewHolder target;

  @UiThread
  public GoodView$ViewHolder_ViewBinding(GoodView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class. A missing
    // view or a wrong type makes the lookup fail, with the quoted field name in the message. The
    // inflated layout must therefore hold every one of these ids with a matching type.
    target.pic1 = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_pic, "field 'pic1'", ImageView.class);
    target.numberbg2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_numberbg2, "field 'numberbg2'", ImageView.class);
    target.collagebg = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_collagebg, "field 'collagebg'", ImageView.class);
    target.cutiv = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_cutiv, "field 'cutiv'", ImageView.class);
    target.sales = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_sale, "field 'sales'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_title, "field 'title'", TextView.class);
    target.tabs1 = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_tab, "field 'tabs1'", LinearLayout.class);
    target.normal = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_normal, "field 'normal'", RelativeLayout.class);
    target.shopname = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_shopname, "field 'shopname'", TextView.class);
    target.goshop = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_goshop, "field 'goshop'", TextView.class);
    target.price1 = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_price, "field 'price1'", TextView.class);
    target.addcar = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_addcar, "field 'addcar'", RelativeLayout.class);
    target.collage = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_collage, "field 'collage'", RelativeLayout.class);
    target.cut = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_cut, "field 'cut'", RelativeLayout.class);
    target.collageNumber = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_number, "field 'collageNumber'", TextView.class);
    target.bt = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_bt, "field 'bt'", TextView.class);
    target.collageMoney = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_collagemoney, "field 'collageMoney'", TextView.class);
    target.collagesinglemoney = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_collagesinglemoney, "field 'collagesinglemoney'", TextView.class);
    target.cutprice = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_cutprice, "field 'cutprice'", TextView.class);
    target.cutPldPrice = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_cutPldPrice, "field 'cutPldPrice'", TextView.class);
    target.ll_normal_tag = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_tag, "field 'll_normal_tag'", LinearLayout.class);
    target.ll_collage_tab = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_collage_tab, "field 'll_collage_tab'", LinearLayout.class);
    target.ll_collage_tag = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_collage_tag, "field 'll_collage_tag'", LinearLayout.class);
    target.ll_cut_tab = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_cut_tab, "field 'll_cut_tab'", LinearLayout.class);
    target.ll_cut_tag = Utils.findRequiredViewAsType(source, R.id.goodlist1_item_cut_tag, "field 'll_cut_tag'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodView.ViewHolder target = this.target;
    // A second call fails here instead of doing nothing. This includes any call made after the
    // target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference first marks this binding as used up. The local copy keeps the
    // holder reachable for the nulling below.
    this.target = null;

    // Nulling each field drops the holder's references to the item views. The holder's fields
    // cannot be used until it is bound again.
    target.pic1 = null;
    target.numberbg2 = null;
    target.collagebg = null;
    target.cutiv = null;
    target.sales = null;
    target.title = null;
    target.tabs1 = null;
    target.normal = null;
    target.shopname = null;
    target.goshop = null;
    target.price1 = null;
    target.addcar = null;
    target.collage = null;
    target.cut = null;
    target.collageNumber = null;
    target.bt = null;
    target.collageMoney = null;
    target.collagesinglemoney = null;
    target.cutprice = null;
    target.cutPldPrice = null;
    target.ll_normal_tag = null;
    target.ll_collage_tab = null;
    target.ll_collage_tag = null;
    target.ll_cut_tab = null;
    target.ll_cut_tag = null;
  }
}
