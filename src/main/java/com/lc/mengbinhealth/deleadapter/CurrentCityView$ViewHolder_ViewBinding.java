/*
 * Fills the three text fields of a CurrentCityView.ViewHolder by layout id from the inflated row,
 * and nulls them on unbind. A missing view or a view of the wrong type fails at binding time with
 * the field name in the message.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class CurrentCityView$ViewHolder_ViewBinding implements Unbinder {
  private CurrentCityView.ViewHolder target;

  @UiThread
  public CurrentCityView$ViewHolder_ViewBinding(CurrentCityView.ViewHolder target, View source) {
    this.target = target;

    target.dw = Utils.findRequiredViewAsType(source, R.id.current_city_dw, "field 'dw'", TextView.class);
    // currentCity and allcourtry are the two views that the adapter makes clickable.
    target.currentCity = Utils.findRequiredViewAsType(source, R.id.item_tv_city, "field 'currentCity'", TextView.class);
    target.allcourtry = Utils.findRequiredViewAsType(source, R.id.item_tv_allcourtry, "field 'allcourtry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentCityView.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dw = null;
    target.currentCity = null;
    target.allcourtry = null;
  }
}
