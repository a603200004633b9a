/*
 * Sets a ParaneterAdapter.ViewHolder's two TextView fields from the views with ids paramter_name
 * and paramter_style, and clears them again on unbind. ButterKnife.bind finds this class by the
 * holder's binary class name plus _ViewBinding, so the class name has to stay exactly as it is.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ParaneterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ParaneterAdapter.ViewHolder target;

  @UiThread
  public ParaneterAdapter$ViewHolder_ViewBinding(ParaneterAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mParamterName = Utils.findRequiredViewAsType(source, R.id.paramter_name, "field 'mParamterName'", TextView.class);
    target.mParamterStyle = Utils.findRequiredViewAsType(source, R.id.paramter_style, "field 'mParamterStyle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParaneterAdapter.ViewHolder target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParamterName = null;
    target.mParamterStyle = null;
  }
}
