/*
 * Wires a ProfitConView.ViewHolder to its profit row: a RoundedImageView avatar, an ImageView for
 * the goods picture, and five TextViews for amount, nickname, goods name, goods price and time.
 * Each view is found by id and cast. unbind throws if the bindings were already cleared, then
 * nulls all seven fields. ButterKnife.bind reaches this class by the holder's binary name plus
 * _ViewBinding.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class ProfitConView$ViewHolder_ViewBinding implements Unbinder {
  private ProfitConView.ViewHolder target;

  @UiThread
  public ProfitConView$ViewHolder_ViewBinding(ProfitConView.ViewHolder target, View source) {
    this.target = target;

    // A view missing from the item view, or of another type, makes findRequiredViewAsType throw
    // while the holder is being built, and the message names the field.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.item_procon_avatar, "field 'avatar'", RoundedImageView.class);
    target.goodpic = Utils.findRequiredViewAsType(source, R.id.item_procon_goodpic, "field 'goodpic'", ImageView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.item_procon_money, "field 'money'", TextView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.item_procon_nickname, "field 'nickname'", TextView.class);
    target.goodname = Utils.findRequiredViewAsType(source, R.id.item_procon_goodname, "field 'goodname'", TextView.class);
    target.goodmoney = Utils.findRequiredViewAsType(source, R.id.item_procon_goodmoney, "field 'goodmoney'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_procon_time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitConView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.goodpic = null;
    target.money = null;
    target.nickname = null;
    target.goodname = null;
    target.goodmoney = null;
    target.time = null;
  }
}
