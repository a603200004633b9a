/*
 * Looks up the six views of an InteYesSignAdapter.ViewHolder by their inte_no_* ids in the
 * inflated row, failing if any is missing or of the wrong type. It sets them all back to null on
 * unbind.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class InteYesSignAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InteYesSignAdapter.ViewHolder target;

  @UiThread
  public InteYesSignAdapter$ViewHolder_ViewBinding(InteYesSignAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Field names and ids differ (mInteYes* against inte_no_*). Each lookup uses the same id as
    // the matching @BindView in the holder, so renaming an id means changing both places.
    target.mInteYesIv = Utils.findRequiredViewAsType(source, R.id.inte_no_iv, "field 'mInteYesIv'", RoundedImageView.class);
    target.mInteYesName = Utils.findRequiredViewAsType(source, R.id.inte_no_name, "field 'mInteYesName'", TextView.class);
    target.mInteYesMyinte = Utils.findRequiredViewAsType(source, R.id.inte_no_myinte, "field 'mInteYesMyinte'", TextView.class);
    target.mInteYesSign = Utils.findRequiredViewAsType(source, R.id.inte_no_sign, "field 'mInteYesSign'", TextView.class);
    target.mBg = Utils.findRequiredViewAsType(source, R.id.inte_no_bg, "field 'mBg'", RelativeLayout.class);
    target.mInteYesRl = Utils.findRequiredViewAsType(source, R.id.inte_no_rl, "field 'mInteYesRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteYesSignAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind throws rather than resetting the
    // same fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInteYesIv = null;
    target.mInteYesName = null;
    target.mInteYesMyinte = null;
    target.mInteYesSign = null;
    target.mBg = null;
    target.mInteYesRl = null;
  }
}
