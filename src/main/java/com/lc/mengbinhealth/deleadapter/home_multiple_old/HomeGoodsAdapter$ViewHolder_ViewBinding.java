/*
 * Fills every view field of HomeGoodsAdapter.ViewHolder from a row's view tree, and empties those
 * fields again on request. The constructor resolves 52 ids against the source view and writes each
 * result straight into the holder's package-private fields, so this class must stay in the
 * holder's package. The stored target is the only state. unbind treats it as a one-shot flag: it
 * nulls the target and then the same 52 fields, so a second call fails rather than silently doing
 * nothing. Binding has to finish before onBindViewHolder reads any of the fields.
 */
package com.lc.mengbinhealth.deleadapter.home_multiple_old;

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

/**
 * Implements Butter Knife's Unbinder, so the object that ButterKnife.bind returns can later
 * release the holder's view references.
 */
public class HomeGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is non-null from construction until the first unbind, and unbind uses
   * that to detect a repeated call.
   */
  private HomeGoodsAdapter.ViewHolder target;

  /**
   * Each Utils.findRequiredViewAsType call finds the id under source and casts the view to the
   * given class. If the id is absent or the view has another type, Butter Knife throws
   * IllegalStateException, and the quoted "field '...'" text names the field in that message. The
   * ids must all exist in home_recommend_goods_layout, the layout the adapter inflates, or binding
   * fails for every row.
   */
  @UiThread
  public HomeGoodsAdapter$ViewHolder_ViewBinding(HomeGoodsAdapter.ViewHolder target, View source) {
    // Stored before the lookups so that unbind can reach the same holder later; the lookups
    // themselves write into the holder directly.
    this.target = target;

    // Left-hand card views: image, tag row, price, sales count, title and the clickable card root
    // bg1.
    target.pic1 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_pic, "field 'pic1'", ImageView.class);
    target.tabs1 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_tab, "field 'tabs1'", LinearLayout.class);
    target.price1 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_price, "field 'price1'", TextView.class);
    target.sale1 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_sale, "field 'sale1'", TextView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_title, "field 'title1'", TextView.class);
    target.bg1 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item, "field 'bg1'", LinearLayout.class);
    target.normal1 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_normal, "field 'normal1'", LinearLayout.class);
    target.limit1 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_limit, "field 'limit1'", LinearLayout.class);
    target.limittab1 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_limit_tab, "field 'limittab1'", LinearLayout.class);
    target.limitprice1 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_limit_price, "field 'limitprice1'", TextView.class);
    target.limitAddcar1 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_limit_addcar, "field 'limitAddcar1'", RelativeLayout.class);
    // limit2 and the other fields with a 2 suffix belong to the right-hand card. collageNumberBg2
    // and bt2 are also used by the right card, while the unsuffixed collage, cut and bt views
    // serve the left one.
    target.limit2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_limit2, "field 'limit2'", LinearLayout.class);
    target.limittab2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_limit_tab2, "field 'limittab2'", LinearLayout.class);
    target.limitprice2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_limit_price2, "field 'limitprice2'", TextView.class);
    target.limitAddcar2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_limit_addcar2, "field 'limitAddcar2'", RelativeLayout.class);
    target.collage = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_collage, "field 'collage'", RelativeLayout.class);
    target.collageNumber = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_number, "field 'collageNumber'", TextView.class);
    target.collageNumberBg = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_numberbg, "field 'collageNumberBg'", ImageView.class);
    target.collageNumberBg2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_numberbg2, "field 'collageNumberBg2'", ImageView.class);
    target.collageMoney = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_collagemoney, "field 'collageMoney'", TextView.class);
    target.bt2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_bt2, "field 'bt2'", TextView.class);
    target.collagesinglemoney = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_collagesinglemoney, "field 'collagesinglemoney'", TextView.class);
    target.bt = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_bt, "field 'bt'", TextView.class);
    target.cut = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_cut, "field 'cut'", RelativeLayout.class);
    target.cutprice = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_cutprice, "field 'cutprice'", TextView.class);
    target.cutPldPrice = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_cutPldPrice, "field 'cutPldPrice'", TextView.class);
    target.addCar = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_addcar, "field 'addCar'", RelativeLayout.class);
    target.pic2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_pic2, "field 'pic2'", ImageView.class);
    target.collageiv = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_collageiv, "field 'collageiv'", ImageView.class);
    target.cutiv = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_cutiv, "field 'cutiv'", ImageView.class);
    target.tabs2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_tab2, "field 'tabs2'", LinearLayout.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_price2, "field 'price2'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_title2, "field 'title2'", TextView.class);
    target.sale2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_sale2, "field 'sale2'", TextView.class);
    target.bg2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item2, "field 'bg2'", LinearLayout.class);
    target.normal2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_normal2, "field 'normal2'", LinearLayout.class);
    target.addCar2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_addcar2, "field 'addCar2'", RelativeLayout.class);
    target.collage2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_collage2, "field 'collage2'", RelativeLayout.class);
    target.collageNumber2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_number2, "field 'collageNumber2'", TextView.class);
    target.collageMoney2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_collagemoney2, "field 'collageMoney2'", TextView.class);
    target.collagesinglemoney2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_collagesinglemoney2, "field 'collagesinglemoney2'", TextView.class);
    target.cut2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_cut2, "field 'cut2'", RelativeLayout.class);
    target.cutprice2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_cutprice2, "field 'cutprice2'", TextView.class);
    target.cutPldPrice2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_cutPldPrice2, "field 'cutPldPrice2'", TextView.class);
    target.cutiv2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_cutiv2, "field 'cutiv2'", ImageView.class);
    target.collageiv2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_collageiv2, "field 'collageiv2'", ImageView.class);
    // Separate tag rows for the group and bargain modes of each card; the adapter fills whichever
    // row matches the mode it picks.
    target.ll_collage_tab1 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_collage_tab, "field 'll_collage_tab1'", LinearLayout.class);
    target.ll_cut_tab1 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_cut_tab, "field 'll_cut_tab1'", LinearLayout.class);
    target.ll_collage_tab2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_collage_tab2, "field 'll_collage_tab2'", LinearLayout.class);
    target.ll_cut_tab2 = Utils.findRequiredViewAsType(source, R.id.goodlist2_item_cut_tab2, "field 'll_cut_tab2'", LinearLayout.class);
    // Original-price text views shown under the limited price of the left and right cards.
    target.tv_limit_original_1 = Utils.findRequiredViewAsType(source, R.id.tv_limit_original_1, "field 'tv_limit_original_1'", TextView.class);
    target.tv_limit_original_2 = Utils.findRequiredViewAsType(source, R.id.tv_limit_original_2, "field 'tv_limit_original_2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the nulling below still reaches the
    // holder.
    HomeGoodsAdapter.ViewHolder target = this.target;
    // A second call throws here because the first call already set the field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here. A field added there must also be
    // added here, or its view stays referenced.
    target.pic1 = null;
    target.tabs1 = null;
    target.price1 = null;
    target.sale1 = null;
    target.title1 = null;
    target.bg1 = null;
    target.normal1 = null;
    target.limit1 = null;
    target.limittab1 = null;
    target.limitprice1 = null;
    target.limitAddcar1 = null;
    target.limit2 = null;
    target.limittab2 = null;
    target.limitprice2 = null;
    target.limitAddcar2 = null;
    target.collage = null;
    target.collageNumber = null;
    target.collageNumberBg = null;
    target.collageNumberBg2 = null;
    target.collageMoney = null;
    target.bt2 = null;
    target.collagesinglemoney = null;
    target.bt = null;
    target.cut = null;
    target.cutprice = null;
    target.cutPldPrice = null;
    target.addCar = null;
    target.pic2 = null;
    target.collageiv = null;
    target.cutiv = null;
    target.tabs2 = null;
    target.price2 = null;
    target.title2 = null;
    target.sale2 = null;
    target.bg2 = null;
    target.normal2 = null;
    target.addCar2 = null;
    target.collage2 = null;
    target.collageNumber2 = null;
    target.collageMoney2 = null;
    target.collagesinglemoney2 = null;
    target.cut2 = null;
    target.cutprice2 = null;
    target.cutPldPrice2 = null;
    target.cutiv2 = null;
    target.collageiv2 = null;
    target.ll_collage_tab1 = null;
    target.ll_cut_tab1 = null;
    target.ll_collage_tab2 = null;
    target.ll_cut_tab2 = null;
    target.tv_limit_original_1 = null;
    target.tv_limit_original_2 = null;
  }
}
