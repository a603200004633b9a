/*
 * Binds LogisticsLetterAdapter.ViewHolder by finding the logistics_letter TextView in the item
 * view and storing it in mLogisticsLetter, and fails with an exception if that id is absent.
 * unbind nulls that field and the target, and a repeated call throws IllegalStateException.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class LogisticsLetterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsLetterAdapter.ViewHolder target;

  @UiThread
  public LogisticsLetterAdapter$ViewHolder_ViewBinding(LogisticsLetterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mLogisticsLetter = Utils.findRequiredViewAsType(source, R.id.logistics_letter, "field 'mLogisticsLetter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsLetterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogisticsLetter = null;
  }
}
