/*
 * Looks up the article row's title text and clickable container by id and assigns them to a
 * HelpCenterContentView.ViewHolder, then clears those fields on unbind; a second unbind throws.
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

public class HelpCenterContentView$ViewHolder_ViewBinding implements Unbinder {
  private HelpCenterContentView.ViewHolder target;

  @UiThread
  public HelpCenterContentView$ViewHolder_ViewBinding(HelpCenterContentView.ViewHolder target,
      View source) {
    this.target = target;

    // The field tv1 is filled from help_center_tv2; a missing or wrongly typed view throws at bind
    // time.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.help_center_tv2, "field 'tv1'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.help_center_rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpCenterContentView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.rl = null;
  }
}
