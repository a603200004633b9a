/*
 * Finds the footer's LinearLayout by id, stores it in HomeCopyRightAdapter.ViewHolder, and nulls
 * it on unbind. Unbind throws on a second call, because the target reference is cleared on the
 * first.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class HomeCopyRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeCopyRightAdapter.ViewHolder target;

  @UiThread
  public HomeCopyRightAdapter$ViewHolder_ViewBinding(HomeCopyRightAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws at bind time if the layout lacks home_copyright or that view is not a LinearLayout.
    target.mHomeCopyright = Utils.findRequiredViewAsType(source, R.id.home_copyright, "field 'mHomeCopyright'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCopyRightAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeCopyright = null;
  }
}
