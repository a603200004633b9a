/*
 * Finds the title ImageView by id, stores it in FjmdColorTitleAdapter.ViewHolder, and nulls it
 * again on unbind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class FjmdColorTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FjmdColorTitleAdapter.ViewHolder target;

  @UiThread
  public FjmdColorTitleAdapter$ViewHolder_ViewBinding(FjmdColorTitleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mFjmdIvTitle = Utils.findRequiredViewAsType(source, R.id.fjmd_iv_title, "field 'mFjmdIvTitle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FjmdColorTitleAdapter.ViewHolder target = this.target;
    // A cleared target marks the bindings as already released, so a repeat unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFjmdIvTitle = null;
  }
}
