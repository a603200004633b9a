/*
 * Binds the province row's three views onto a CityProvinceView.ViewHolder by resource id and
 * clears them again on unbind, so the holder's fields are usable only between construction and
 * unbind.
 */
package com.lc.mengbinhealth.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class CityProvinceView$ViewHolder_ViewBinding implements Unbinder {
  private CityProvinceView.ViewHolder target;

  @UiThread
  public CityProvinceView$ViewHolder_ViewBinding(CityProvinceView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at construction if the inflated row lacks that id or the view there has
    // the wrong type.
    target.bg = Utils.findRequiredViewAsType(source, R.id.province_bg, "field 'bg'", LinearLayout.class);
    target.view = Utils.findRequiredView(source, R.id.province_view, "field 'view'");
    target.text = Utils.findRequiredViewAsType(source, R.id.province_text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityProvinceView.ViewHolder target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.view = null;
    target.text = null;
  }
}
