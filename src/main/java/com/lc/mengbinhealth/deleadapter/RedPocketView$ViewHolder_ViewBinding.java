/*
 * Wires the eight view fields of a RedPocketView row holder to views found by id in the red-pocket
 * row layout, and releases them on unbind. Lookups happen once in the constructor. unbind() clears
 * the stored target before nulling each field, so calling it twice throws.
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
import com.lc.mengbinhealth.view.CheckView;

public class RedPocketView$ViewHolder_ViewBinding implements Unbinder {
  private RedPocketView.ViewHolder target;

  @UiThread
  public RedPocketView$ViewHolder_ViewBinding(RedPocketView.ViewHolder target, View source) {
    this.target = target;

    // checkLayout is bound without a type check because the holder only toggles its visibility.
    // Like the typed lookups, it throws if the id is absent from source.
    target.checkLayout = Utils.findRequiredView(source, R.id.redpocket_item_layout, "field 'checkLayout'");
    // The typed lookup fails if redpocket_item_check is not a CheckView.
    target.check = Utils.findRequiredViewAsType(source, R.id.redpocket_item_check, "field 'check'", CheckView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.redpocket_item_pic, "field 'pic'", ImageView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.redpocket_item_bg, "field 'bg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.redpocket_item_title, "field 'title'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.redpocket_item_type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.redpocket_item_time, "field 'time'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.redpocket_item_money, "field 'money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPocketView.ViewHolder target = this.target;
    // A target that is already null means unbind ran before, which is reported as an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.checkLayout = null;
    target.check = null;
    target.pic = null;
    target.bg = null;
    target.title = null;
    target.type = null;
    target.time = null;
    target.money = null;
  }
}
