/*
 * Binds the five TextView fields of a SelfLiftingAdapter.ViewHolder to views found under the row's
 * root view, and clears them again on unbind. The constructor fills every field at once. Unbind
 * may run only once per instance, and afterwards the holder keeps no view references.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class SelfLiftingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound. It becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private SelfLiftingAdapter.ViewHolder target;

  @UiThread
  public SelfLiftingAdapter$ViewHolder_ViewBinding(SelfLiftingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, when the id is absent from the layout or the
    // view found is not a TextView.
    target.mSelfLeftingName = Utils.findRequiredViewAsType(source, R.id.self_lefting_name, "field 'mSelfLeftingName'", TextView.class);
    target.mSelfLeftingPhone = Utils.findRequiredViewAsType(source, R.id.self_lefting_phone, "field 'mSelfLeftingPhone'", TextView.class);
    target.mSelfLeftingTime = Utils.findRequiredViewAsType(source, R.id.self_lefting_time, "field 'mSelfLeftingTime'", TextView.class);
    target.mSelfLeftingDistance = Utils.findRequiredViewAsType(source, R.id.self_lefting_distance, "field 'mSelfLeftingDistance'", TextView.class);
    target.mSelfLeftingAddress = Utils.findRequiredViewAsType(source, R.id.self_lefting_address, "field 'mSelfLeftingAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfLiftingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelfLeftingName = null;
    target.mSelfLeftingPhone = null;
    target.mSelfLeftingTime = null;
    target.mSelfLeftingDistance = null;
    target.mSelfLeftingAddress = null;
  }
}
