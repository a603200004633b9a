/*
 * Binds the eight view fields of a SmallGoodAdapter row holder to views looked up by id in the
 * inflated row, and releases them again. The constructor fills every field at once. unbind clears
 * them and can run only once per binding.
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

public class SmallGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; it is set back to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private SmallGoodAdapter.ViewHolder target;

  @UiThread
  public SmallGoodAdapter$ViewHolder_ViewBinding(SmallGoodAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of a different class, fails here with the
    // quoted field name in the message, so the row layout must keep all eight ids with these view
    // types.
    target.pic = Utils.findRequiredViewAsType(source, R.id.small_good_imageview, "field 'pic'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.small_good_name, "field 'name'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.small_good_tab, "field 'tab'", LinearLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.small_good_price, "field 'price'", TextView.class);
    target.min = Utils.findRequiredViewAsType(source, R.id.small_good_min, "field 'min'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.small_good_add, "field 'add'", RelativeLayout.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.small_good_number, "field 'number'", TextView.class);
    target.tvNormalPrice = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'tvNormalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallGoodAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind always finds null and throws
    // instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.pic = null;
    target.name = null;
    target.tab = null;
    target.price = null;
    target.min = null;
    target.add = null;
    target.number = null;
    target.tvNormalPrice = null;
  }
}
