/*
 * Connects six views of a bargain goods row to CutShopView.ViewHolder fields: the image, two price
 * texts, a label, the description and the time. unbind nulls them all again.
 * findRequiredViewAsType throws if an id is absent from the layout or the view has another class,
 * so the layout and the field types must change together.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class CutShopView$ViewHolder_ViewBinding implements Unbinder {
  private CutShopView.ViewHolder target;

  @UiThread
  public CutShopView$ViewHolder_ViewBinding(CutShopView.ViewHolder target, View source) {
    this.target = target;

    target.mCutGoodlistGoodiv = Utils.findRequiredViewAsType(source, R.id.cut_goodlist_goodiv, "field 'mCutGoodlistGoodiv'", ImageView.class);
    target.mCutGoodlistDjprice = Utils.findRequiredViewAsType(source, R.id.cut_goodlist_djprice, "field 'mCutGoodlistDjprice'", TextView.class);
    target.mCutGoodlistYjprice = Utils.findRequiredViewAsType(source, R.id.cut_goodlist_yjprice, "field 'mCutGoodlistYjprice'", TextView.class);
    target.mCutGoodlistLjkj = Utils.findRequiredViewAsType(source, R.id.cut_goodlist_ljkj, "field 'mCutGoodlistLjkj'", TextView.class);
    target.mCutGooddes = Utils.findRequiredViewAsType(source, R.id.cut_goodlist_gooddes, "field 'mCutGooddes'", TextView.class);
    target.mCutGoodTime = Utils.findRequiredViewAsType(source, R.id.cut_goodlist_time, "field 'mCutGoodTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutShopView.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCutGoodlistGoodiv = null;
    target.mCutGoodlistDjprice = null;
    target.mCutGoodlistYjprice = null;
    target.mCutGoodlistLjkj = null;
    target.mCutGooddes = null;
    target.mCutGoodTime = null;
  }
}
