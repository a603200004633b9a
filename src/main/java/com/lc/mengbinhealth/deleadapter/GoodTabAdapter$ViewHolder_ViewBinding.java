/*
 * Connects GoodTabAdapter.ViewHolder's seven view fields (picture, title, rank, price, the top
 * image and its text layout, and the whole row) to views in an inflated item, and clears them on
 * unbind. Each lookup throws if its id is missing under source or has the wrong class, using the
 * quoted field name in the error. The constructor stores target so that unbind can null exactly
 * these fields.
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

public class GoodTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodTabAdapter.ViewHolder target;

  @UiThread
  public GoodTabAdapter$ViewHolder_ViewBinding(GoodTabAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mPic = Utils.findRequiredViewAsType(source, R.id.good_tab_goodlist_pic, "field 'mPic'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.good_tab_goodlist_title, "field 'mTitle'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.good_tab_goodlist_line, "field 'line'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.good_tab_goodlist_price, "field 'mPrice'", TextView.class);
    target.mGoodTabGoodlistTop = Utils.findRequiredViewAsType(source, R.id.good_tab_goodlist_top, "field 'mGoodTabGoodlistTop'", ImageView.class);
    target.mGoodTabGoodlistTv = Utils.findRequiredViewAsType(source, R.id.good_tab_goodlist_tv, "field 'mGoodTabGoodlistTv'", RelativeLayout.class);
    // good is the row container that GoodTabAdapter makes clickable.
    target.good = Utils.findRequiredViewAsType(source, R.id.good_tab_goodlist, "field 'good'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodTabAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw at the check above.
    this.target = null;

    target.mPic = null;
    target.mTitle = null;
    target.line = null;
    target.mPrice = null;
    target.mGoodTabGoodlistTop = null;
    target.mGoodTabGoodlistTv = null;
    target.good = null;
  }
}
