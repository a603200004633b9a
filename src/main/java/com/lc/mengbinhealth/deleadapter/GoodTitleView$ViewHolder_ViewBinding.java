/*
 * Binds the goods-title row's views into the fields of a GoodTitleView.ViewHolder, and later
 * clears them. The constructor looks up every field in one pass over the inflated row. unbind
 * undoes the same set of fields one by one. The two must be called in that order, and unbind only
 * once.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.CutRushView;

public class GoodTitleView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards, which is the state unbind tests to
   * refuse a second call.
   */
  private GoodTitleView.ViewHolder target;

  /**
   * Must run on the main thread, as every view lookup here touches the live view tree.
   */
  @UiThread
  public GoodTitleView$ViewHolder_ViewBinding(GoodTitleView.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds the id and casts the view; if the layout lacks the id or
    // holds another view type, it throws, naming the quoted field. So R.id.normal_good_detail must
    // be a LinearLayout in the row layout.
    target.normal = Utils.findRequiredViewAsType(source, R.id.normal_good_detail, "field 'normal'", LinearLayout.class);
    target.collage = Utils.findRequiredViewAsType(source, R.id.collage_good_details, "field 'collage'", LinearLayout.class);
    target.collagePrice = Utils.findRequiredViewAsType(source, R.id.collage_rl_moneyTgj, "field 'collagePrice'", TextView.class);
    target.collagemoneybg = Utils.findRequiredViewAsType(source, R.id.collage_rl_moneybg, "field 'collagemoneybg'", RelativeLayout.class);
    target.collageTitle = Utils.findRequiredViewAsType(source, R.id.good_collage_title, "field 'collageTitle'", TextView.class);
    target.collageYjPrice = Utils.findRequiredViewAsType(source, R.id.collage_rl_moneyYj, "field 'collageYjPrice'", TextView.class);
    target.collageNumber = Utils.findRequiredViewAsType(source, R.id.collage_rl_rt, "field 'collageNumber'", TextView.class);
    target.normalprice = Utils.findRequiredViewAsType(source, R.id.normal_good_title_normalprice, "field 'normalprice'", TextView.class);
    target.marketprice = Utils.findRequiredViewAsType(source, R.id.normal_good_title_bigprice, "field 'marketprice'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.normal_good_title_name, "field 'name'", TextView.class);
    target.sale = Utils.findRequiredViewAsType(source, R.id.normal_good_title_sale, "field 'sale'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.normal_good_title_address, "field 'address'", TextView.class);
    target.jjtz = Utils.findRequiredViewAsType(source, R.id.normal_good_title_jjtz, "field 'jjtz'", LinearLayout.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.normal_good_title_share, "field 'share'", LinearLayout.class);
    target.cutDetails = Utils.findRequiredViewAsType(source, R.id.cut_good_details, "field 'cutDetails'", LinearLayout.class);
    // kjbg is looked up as a RelativeLayout; GoodTitleView later casts its background to
    // GradientDrawable, so the layout must give it that kind of background.
    target.kjbg = Utils.findRequiredViewAsType(source, R.id.cut_tv_jlhs_kj, "field 'kjbg'", RelativeLayout.class);
    target.cutTitle = Utils.findRequiredViewAsType(source, R.id.good_cut_title, "field 'cutTitle'", TextView.class);
    target.cutShare = Utils.findRequiredViewAsType(source, R.id.cut_good_share, "field 'cutShare'", LinearLayout.class);
    target.cutCutMoney = Utils.findRequiredViewAsType(source, R.id.cut_rl_moneyTgj, "field 'cutCutMoney'", TextView.class);
    target.cutYjMoney = Utils.findRequiredViewAsType(source, R.id.cut_rl_moneyYj, "field 'cutYjMoney'", TextView.class);
    target.cutJljs = Utils.findRequiredViewAsType(source, R.id.cut_tv_jlhs, "field 'cutJljs'", TextView.class);
    target.cutSuccessPeople = Utils.findRequiredViewAsType(source, R.id.cut_rl_ren, "field 'cutSuccessPeople'", TextView.class);
    // CutRushView is a custom view; the cast succeeds only if the layout uses that exact class or
    // a subclass at cut_tv_cut.
    target.mCutTvCut = Utils.findRequiredViewAsType(source, R.id.cut_tv_cut, "field 'mCutTvCut'", CutRushView.class);
    target.limit = Utils.findRequiredViewAsType(source, R.id.limit_good_details, "field 'limit'", RelativeLayout.class);
    target.limitTitle = Utils.findRequiredViewAsType(source, R.id.limit_good_title, "field 'limitTitle'", TextView.class);
    target.saleLimit = Utils.findRequiredViewAsType(source, R.id.limit_good_sale, "field 'saleLimit'", TextView.class);
    // fx must be a RelativeLayout whose first child is a TextView, because GoodTitleView writes
    // text into getChildAt(0).
    target.fx = Utils.findRequiredViewAsType(source, R.id.normal_good_title_fx, "field 'fx'", RelativeLayout.class);
    target.limitshare = Utils.findRequiredViewAsType(source, R.id.normal_good_title_limitshare, "field 'limitshare'", LinearLayout.class);
    target.collageshare = Utils.findRequiredViewAsType(source, R.id.collage_good_share, "field 'collageshare'", LinearLayout.class);
    target.ll_sale_address = Utils.findRequiredViewAsType(source, R.id.ll_sale_address, "field 'll_sale_address'", LinearLayout.class);
  }

  /**
   * Releases every view reference taken in the constructor, so the holder no longer keeps the old
   * view tree reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodTitleView.ViewHolder target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a partly finished unbind counts as done.
    this.target = null;

    // The field list here must match the constructor's list; a field added there but not here
    // would keep its view alive after unbind.
    target.normal = null;
    target.collage = null;
    target.collagePrice = null;
    target.collagemoneybg = null;
    target.collageTitle = null;
    target.collageYjPrice = null;
    target.collageNumber = null;
    target.normalprice = null;
    target.marketprice = null;
    target.name = null;
    target.sale = null;
    target.address = null;
    target.jjtz = null;
    target.share = null;
    target.cutDetails = null;
    target.kjbg = null;
    target.cutTitle = null;
    target.cutShare = null;
    target.cutCutMoney = null;
    target.cutYjMoney = null;
    target.cutJljs = null;
    target.cutSuccessPeople = null;
    target.mCutTvCut = null;
    target.limit = null;
    target.limitTitle = null;
    target.saleLimit = null;
    target.fx = null;
    target.limitshare = null;
    target.collageshare = null;
    target.ll_sale_address = null;
  }
}
