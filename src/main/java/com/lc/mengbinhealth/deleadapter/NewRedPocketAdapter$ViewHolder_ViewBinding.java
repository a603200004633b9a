/*
 * Finds the two coupon slots of a NewRedPocketAdapter.ViewHolder in the row layout and stores them
 * in the holder. Each slot has an amount, a title, a threshold text and a container. Unbind nulls
 * all eight fields. It throws if called again after target was cleared.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class NewRedPocketAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewRedPocketAdapter.ViewHolder target;

  @UiThread
  public NewRedPocketAdapter$ViewHolder_ViewBinding(NewRedPocketAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mRecPocketMoney1 = Utils.findRequiredViewAsType(source, R.id.rec_pocket_money1, "field 'mRecPocketMoney1'", TextView.class);
    target.mRecPocketType1 = Utils.findRequiredViewAsType(source, R.id.rec_pocket_type1, "field 'mRecPocketType1'", TextView.class);
    target.mRecPocketMan1 = Utils.findRequiredViewAsType(source, R.id.rec_pocket_man1, "field 'mRecPocketMan1'", TextView.class);
    // The first slot's RelativeLayout is the view NewRedPocketAdapter switches between VISIBLE and
    // GONE, depending on whether a first entry could be shown.
    target.mRecPocketItem1 = Utils.findRequiredViewAsType(source, R.id.rec_pocket_item1, "field 'mRecPocketItem1'", RelativeLayout.class);
    target.mRecPocketMoney2 = Utils.findRequiredViewAsType(source, R.id.rec_pocket_money2, "field 'mRecPocketMoney2'", TextView.class);
    target.mRecPocketType2 = Utils.findRequiredViewAsType(source, R.id.rec_pocket_type2, "field 'mRecPocketType2'", TextView.class);
    target.mRecPocketMan2 = Utils.findRequiredViewAsType(source, R.id.rec_pocket_man2, "field 'mRecPocketMan2'", TextView.class);
    // The second slot's container is toggled the same way for the entry at index 1.
    target.mRecPocketItem2 = Utils.findRequiredViewAsType(source, R.id.rec_pocket_item2, "field 'mRecPocketItem2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRedPocketAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind hits the check above and throws instead of
    // nulling the fields twice.
    this.target = null;

    target.mRecPocketMoney1 = null;
    target.mRecPocketType1 = null;
    target.mRecPocketMan1 = null;
    target.mRecPocketItem1 = null;
    target.mRecPocketMoney2 = null;
    target.mRecPocketType2 = null;
    target.mRecPocketMan2 = null;
    target.mRecPocketItem2 = null;
  }
}
