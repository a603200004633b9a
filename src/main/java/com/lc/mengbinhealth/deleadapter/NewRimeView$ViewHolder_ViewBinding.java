/*
 * Binds the status text, the label text and the CountDownFourView of a NewRimeView.ViewHolder from
 * the row layout into its fields, and nulls them on unbind. Unbind throws IllegalStateException
 * once the bindings have already been cleared.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.view.CountDownFourView;

public class NewRimeView$ViewHolder_ViewBinding implements Unbinder {
  private NewRimeView.ViewHolder target;

  @UiThread
  public NewRimeView$ViewHolder_ViewBinding(NewRimeView.ViewHolder target, View source) {
    this.target = target;

    target.status = Utils.findRequiredViewAsType(source, R.id.new_rush_tv_status, "field 'status'", TextView.class);
    target.show = Utils.findRequiredViewAsType(source, R.id.new_rush_tv_show, "field 'show'", TextView.class);
    // The countdown view is bound to item_one_cutdown. NewRimeView hands it the timer tag through
    // this field.
    target.countDownFourView = Utils.findRequiredViewAsType(source, R.id.item_one_cutdown, "field 'countDownFourView'", CountDownFourView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRimeView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status = null;
    target.show = null;
    target.countDownFourView = null;
  }
}
