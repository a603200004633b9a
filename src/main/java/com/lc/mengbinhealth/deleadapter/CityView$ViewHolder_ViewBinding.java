/*
 * Wires the city_name TextView of a CityView.ViewHolder when ButterKnife.bind is called on that
 * holder, and clears the reference again on unbind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class CityView$ViewHolder_ViewBinding implements Unbinder {
  private CityView.ViewHolder target;

  @UiThread
  public CityView$ViewHolder_ViewBinding(CityView.ViewHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityView.ViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind finds null here and throws, so
    // each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
