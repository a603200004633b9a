/*
 * Connects each view field of a RankingGoodView.ViewHolder to its child in the inflated row
 * layout, and later clears those references. The constructor looks up every field by resource id
 * in the source view and assigns it straight into the holder. unbind may then be called once,
 * which sets the holder fields back to null.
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

public class RankingGoodView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written. It is non-null from construction until the first unbind,
   * which uses the null state to detect a second call.
   */
  private RankingGoodView.ViewHolder target;

  @UiThread
  public RankingGoodView$ViewHolder_ViewBinding(RankingGoodView.ViewHolder target, View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.rank_good_pic, "field 'pic'", ImageView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.rank_good_top, "field 'top'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.rank_good_title, "field 'title'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.rank_good_tab, "field 'tab'", LinearLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.rank_good_price, "field 'price'", TextView.class);
    target.tv_origin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'tv_origin'", TextView.class);
    target.rankP = Utils.findRequiredViewAsType(source, R.id.rank_good_tv, "field 'rankP'", RelativeLayout.class);
    target.addcar = Utils.findRequiredViewAsType(source, R.id.rank_good_addcar, "field 'addcar'", RelativeLayout.class);
    target.collage = Utils.findRequiredViewAsType(source, R.id.rank_good_collage, "field 'collage'", RelativeLayout.class);
    target.collageNumber = Utils.findRequiredViewAsType(source, R.id.rank_good_collage_number, "field 'collageNumber'", TextView.class);
    target.collageMoney = Utils.findRequiredViewAsType(source, R.id.rank_good_collagemoney, "field 'collageMoney'", TextView.class);
    target.collagesinglemoney = Utils.findRequiredViewAsType(source, R.id.rank_good_collagesinglemoney, "field 'collagesinglemoney'", TextView.class);
    target.collageNumberBg = Utils.findRequiredViewAsType(source, R.id.rank_good_collage_numberbg, "field 'collageNumberBg'", ImageView.class);
    target.bt = Utils.findRequiredViewAsType(source, R.id.rank_good_bt, "field 'bt'", TextView.class);
    target.cut = Utils.findRequiredViewAsType(source, R.id.rank_good_cut, "field 'cut'", RelativeLayout.class);
    target.cutprice = Utils.findRequiredViewAsType(source, R.id.rank_good_cutprice, "field 'cutprice'", TextView.class);
    target.cutPldPrice = Utils.findRequiredViewAsType(source, R.id.rank_good_cutPldPrice, "field 'cutPldPrice'", TextView.class);
    target.item_sale = Utils.findRequiredViewAsType(source, R.id.item_sale, "field 'item_sale'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingGoodView.ViewHolder target = this.target;
    // A second unbind fails fast here instead of silently clearing a holder that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer keeps the holder, and through it
    // the row's views, reachable.
    this.target = null;

    // Clears the same eighteen fields the constructor set, in the same order, so the holder stops
    // referencing the row's views.
    target.pic = null;
    target.top = null;
    target.title = null;
    target.tab = null;
    target.price = null;
    target.tv_origin = null;
    target.rankP = null;
    target.addcar = null;
    target.collage = null;
    target.collageNumber = null;
    target.collageMoney = null;
    target.collagesinglemoney = null;
    target.collageNumberBg = null;
    target.bt = null;
    target.cut = null;
    target.cutprice = null;
    target.cutPldPrice = null;
    target.item_sale = null;
  }
}
