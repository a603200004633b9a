/*
 * Wires the eight views of a store list row holder to their ids in the row layout: a rounded logo
 * image plus seven text views for title, shop button, phone, address, distance, label and sales.
 * The constructor assigns every field from the source view. unbind detaches the target and then
 * sets the same eight fields back to null.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class KeepingHealthAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KeepingHealthAdapter.ViewHolder target;

  @UiThread
  public KeepingHealthAdapter$ViewHolder_ViewBinding(KeepingHealthAdapter.ViewHolder target, View source) {
    this.target = target;

    // The logo view must be a RoundedImageView; a view of any other class under this id would fail
    // the type check at bind time.
    target.itemHealthImg = Utils.findRequiredViewAsType(source, R.id.item_health_img, "field 'itemHealthImg'", RoundedImageView.class);
    target.itemHealthTitleTv = Utils.findRequiredViewAsType(source, R.id.item_health_title_tv, "field 'itemHealthTitleTv'", TextView.class);
    target.itemHealthGoshopTv = Utils.findRequiredViewAsType(source, R.id.item_health_goshop_tv, "field 'itemHealthGoshopTv'", TextView.class);
    target.itemHealthPhoneTv = Utils.findRequiredViewAsType(source, R.id.item_health_phone_tv, "field 'itemHealthPhoneTv'", TextView.class);
    target.itemHealthAddressTv = Utils.findRequiredViewAsType(source, R.id.item_health_address_tv, "field 'itemHealthAddressTv'", TextView.class);
    target.itemHealthDistanceTv = Utils.findRequiredViewAsType(source, R.id.item_health_distance_tv, "field 'itemHealthDistanceTv'", TextView.class);
    target.itemHealthLabelTv = Utils.findRequiredViewAsType(source, R.id.item_health_label_tv, "field 'itemHealthLabelTv'", TextView.class);
    target.itemHealthSaleTv = Utils.findRequiredViewAsType(source, R.id.item_health_sale_tv, "field 'itemHealthSaleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeepingHealthAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so any later call to unbind throws instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHealthImg = null;
    target.itemHealthTitleTv = null;
    target.itemHealthGoshopTv = null;
    target.itemHealthPhoneTv = null;
    target.itemHealthAddressTv = null;
    target.itemHealthDistanceTv = null;
    target.itemHealthLabelTv = null;
    target.itemHealthSaleTv = null;
  }
}
