/*
 * Connects the area name TextView of a ProvinceView.ViewHolder inside each row view and releases
 * it on unbind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ProvinceView$ViewHolder_ViewBinding implements Unbinder {
  private ProvinceView.ViewHolder target;

  @UiThread
  public ProvinceView$ViewHolder_ViewBinding(ProvinceView.ViewHolder target, View source) {
    this.target = target;

    // Binding throws if area_name is missing or is not a TextView.
    target.text = Utils.findRequiredViewAsType(source, R.id.area_name, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvinceView.ViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
