/*
 * Wires the nineteen views of InteGlideGoodAdapter.ViewHolder to the views with matching ids in an
 * inflated row, and sets them back to null on unbind. The row has two product cards, each with a
 * container, picture, icon, title, points, label, price and savings text, plus one shared
 * empty-state TextView. Every lookup uses Utils.findRequiredViewAsType, which throws if the id is
 * missing or the view has another type, so the layout must keep all nineteen ids even when a card
 * is hidden.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class InteGlideGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InteGlideGoodAdapter.ViewHolder target;

  @UiThread
  public InteGlideGoodAdapter$ViewHolder_ViewBinding(InteGlideGoodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each field's first-card and second-card views come from paired ids; the ids don't all follow
    // one pattern (for example pic1 uses inte_inte_goodlist_item_pic and pic2 uses
    // inte_inte_goodlist_item_pic2).
    target.bg1 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist2_item, "field 'bg1'", LinearLayout.class);
    target.pic1 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_pic, "field 'pic1'", ImageView.class);
    target.sjiv2 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_sjiv2, "field 'sjiv2'", ImageView.class);
    target.sjiv1 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_sjiv1, "field 'sjiv1'", ImageView.class);
    target.dh1 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_dh1, "field 'dh1'", TextView.class);
    target.int1 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_int, "field 'int1'", TextView.class);
    target.int2 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_int2, "field 'int2'", TextView.class);
    target.jf1 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_jf1, "field 'jf1'", TextView.class);
    target.jf2 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_jf2, "field 'jf2'", TextView.class);
    target.sq1 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_sq, "field 'sq1'", TextView.class);
    target.sq2 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_sq2, "field 'sq2'", TextView.class);
    target.price1 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_price1, "field 'price1'", TextView.class);
    target.tilte2 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_title2, "field 'tilte2'", TextView.class);
    target.tilte1 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_tilte, "field 'tilte1'", TextView.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_price2, "field 'price2'", TextView.class);
    target.dh2 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_dh2, "field 'dh2'", TextView.class);
    target.bg2 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist2_item2, "field 'bg2'", LinearLayout.class);
    target.pic2 = Utils.findRequiredViewAsType(source, R.id.inte_inte_goodlist_item_pic2, "field 'pic2'", ImageView.class);
    // The empty-state text sits in the same row as both cards, so the adapter toggles it rather
    // than using a separate layout.
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.rec_empty_tv_1, "field 'emptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteGlideGoodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields lets a repeated unbind hit the IllegalStateException above.
    this.target = null;

    target.bg1 = null;
    target.pic1 = null;
    target.sjiv2 = null;
    target.sjiv1 = null;
    target.dh1 = null;
    target.int1 = null;
    target.int2 = null;
    target.jf1 = null;
    target.jf2 = null;
    target.sq1 = null;
    target.sq2 = null;
    target.price1 = null;
    target.tilte2 = null;
    target.tilte1 = null;
    target.price2 = null;
    target.dh2 = null;
    target.bg2 = null;
    target.pic2 = null;
    target.emptyTv = null;
  }
}
