/*
 * Wires the tag text view of a NoMoreDataAdapter2.ViewHolder2 from its item view when constructed,
 * and clears that reference on unbind, which may run only once per binding.
 */
package com.lc.mengbinhealth.deleadapter.no_more_data;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class NoMoreDataAdapter2$ViewHolder2_ViewBinding implements Unbinder {
  private NoMoreDataAdapter2.ViewHolder2 target;

  @UiThread
  public NoMoreDataAdapter2$ViewHolder2_ViewBinding(NoMoreDataAdapter2.ViewHolder2 target,
      View source) {
    this.target = target;

    // Throws if the inflated layout has no tag_txt view or it is not a TextView, naming the field
    // in the message.
    target.tag_txt = Utils.findRequiredViewAsType(source, R.id.tag_txt, "field 'tag_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoMoreDataAdapter2.ViewHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tag_txt = null;
  }
}
