/*
 * Assigns the nickname, phone and level text views of a LotteryRecordViewHolder.ViewHolder by
 * resource id, and clears them in unbind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class LotteryRecordViewHolder$ViewHolder_ViewBinding implements Unbinder {
  private LotteryRecordViewHolder.ViewHolder target;

  @UiThread
  public LotteryRecordViewHolder$ViewHolder_ViewBinding(LotteryRecordViewHolder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from source or is not a
    // TextView.
    target.nickname = Utils.findRequiredViewAsType(source, R.id.item_lore_nickname, "field 'nickname'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.item_lore_phone, "field 'phone'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.item_lore_level, "field 'level'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryRecordViewHolder.ViewHolder target = this.target;
    // A second unbind throws here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickname = null;
    target.phone = null;
    target.level = null;
  }
}
