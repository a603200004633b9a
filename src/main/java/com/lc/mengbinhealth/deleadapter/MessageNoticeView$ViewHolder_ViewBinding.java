/*
 * Connects MessageNoticeView.ViewHolder to its row layout. Four views are found by ID in the
 * constructor and placed in the holder's fields. unbind clears them and releases the holder, and
 * it can succeed once.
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

public class MessageNoticeView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run. A second unbind call detects that state and throws.
   */
  private MessageNoticeView.ViewHolder target;

  @UiThread
  public MessageNoticeView$ViewHolder_ViewBinding(MessageNoticeView.ViewHolder target,
      View source) {
    this.target = target;

    // A missing ID throws IllegalStateException naming the quoted field. The found view is cast to
    // the requested class.
    target.type = Utils.findRequiredViewAsType(source, R.id.message_notice_type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.message_notice_time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.message_notice_title, "field 'title'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.message_notice_pic, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNoticeView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released before the fields are cleared, so any repeated unbind throws.
    this.target = null;

    target.type = null;
    target.time = null;
    target.title = null;
    target.pic = null;
  }
}
