/*
 * Connects MessageLogisticsView.ViewHolder to its row layout. The constructor looks up five views
 * by ID and stores each in the matching holder field. unbind clears them and drops the holder, and
 * it may succeed only once per binding.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class MessageLogisticsView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value here means the bindings are already cleared.
   */
  private MessageLogisticsView.ViewHolder target;

  @UiThread
  public MessageLogisticsView$ViewHolder_ViewBinding(MessageLogisticsView.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field if the ID is absent from source.
    // Otherwise it casts the view to the given class.
    target.type = Utils.findRequiredViewAsType(source, R.id.message_logistics_type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.message_logistics_time, "field 'time'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.message_logistics_des, "field 'des'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.message_logistics_number, "field 'number'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.message_logistics_pic, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageLogisticsView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so any repeated unbind fails at the check above.
    this.target = null;

    target.type = null;
    target.time = null;
    target.des = null;
    target.number = null;
    target.pic = null;
  }
}
