/*
 * Connects MessageDiscountView.ViewHolder to its item layout. The constructor looks up six views
 * in the row by ID and stores each one in the matching holder field. unbind later clears those
 * fields and drops the holder, so each binding object serves one bind and at most one unbind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class MessageDiscountView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private MessageDiscountView.ViewHolder target;

  @UiThread
  public MessageDiscountView$ViewHolder_ViewBinding(MessageDiscountView.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if source lacks the ID.
    // Otherwise it casts the found view to the given class.
    target.type = Utils.findRequiredViewAsType(source, R.id.message_discount_type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.message_discount_time, "field 'time'", TextView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.message_discount_look, "field 'look'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.message_discount_content, "field 'content'", TextView.class);
    target.black = Utils.findRequiredViewAsType(source, R.id.message_discount_black, "field 'black'", RelativeLayout.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.message_discount_pic, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDiscountView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the holder, and any further
    // unbind hits the exception above.
    this.target = null;

    target.type = null;
    target.time = null;
    target.look = null;
    target.content = null;
    target.black = null;
    target.pic = null;
  }
}
