/*
 * Wires the single RelativeLayout field of InteNoSignAdapter.ViewHolder to inte_yes_rl in an
 * inflated row and clears it on unbind; a missing or differently typed view throws during the
 * lookup, and a second unbind throws IllegalStateException.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class InteNoSignAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InteNoSignAdapter.ViewHolder target;

  @UiThread
  public InteNoSignAdapter$ViewHolder_ViewBinding(InteNoSignAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mInteYesRl = Utils.findRequiredViewAsType(source, R.id.inte_yes_rl, "field 'mInteYesRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteNoSignAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInteYesRl = null;
  }
}
