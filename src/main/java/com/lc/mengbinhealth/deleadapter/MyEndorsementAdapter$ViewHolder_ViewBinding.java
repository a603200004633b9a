/*
 * Looks up the six views of MyEndorsementAdapter.ViewHolder by id in an inflated item, casting
 * each to its declared type, and sets those fields to null when unbound.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class MyEndorsementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyEndorsementAdapter.ViewHolder target;

  /**
   * Lookups run one after another; the first id absent from source or bound to a view of another
   * type throws, and the message names the field that failed, so later fields stay unset.
   */
  @UiThread
  public MyEndorsementAdapter$ViewHolder_ViewBinding(MyEndorsementAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mMyendorsementLlDyzx = Utils.findRequiredViewAsType(source, R.id.myendorsement_ll_dyzx, "field 'mMyendorsementLlDyzx'", LinearLayout.class);
    target.mMyendorsementLlSy = Utils.findRequiredViewAsType(source, R.id.myendorsement_ll_sy, "field 'mMyendorsementLlSy'", LinearLayout.class);
    target.mMyendorsementLlFs = Utils.findRequiredViewAsType(source, R.id.myendorsement_ll_fs, "field 'mMyendorsementLlFs'", LinearLayout.class);
    target.mMyendorsementLlYq = Utils.findRequiredViewAsType(source, R.id.myendorsement_ll_yq, "field 'mMyendorsementLlYq'", LinearLayout.class);
    target.disTitle = Utils.findRequiredViewAsType(source, R.id.myendorsement_dis_title, "field 'disTitle'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.myendorsement_rl, "field 'rl'", RelativeLayout.class);
  }

  /**
   * Only one unbind is allowed: target is set to null last, so a second call meets the null check
   * and throws IllegalStateException. Setting the six fields to null releases the holder's
   * references to the item views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyEndorsementAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMyendorsementLlDyzx = null;
    target.mMyendorsementLlSy = null;
    target.mMyendorsementLlFs = null;
    target.mMyendorsementLlYq = null;
    target.disTitle = null;
    target.rl = null;

    this.target = null;
  }
}
