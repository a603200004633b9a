/*
 * Binds the three friend slot layouts of an InvitationFriendView by id, and unbind nulls them
 * again.
 */
package com.lc.mengbinhealth.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class InvitationFriendView_ViewBinding implements Unbinder {
  private InvitationFriendView target;

  @UiThread
  public InvitationFriendView_ViewBinding(InvitationFriendView target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name, if the id is absent or the view is not a
    // RelativeLayout.
    target.item1 = Utils.findRequiredViewAsType(source, R.id.friend_item1, "field 'item1'", RelativeLayout.class);
    target.item2 = Utils.findRequiredViewAsType(source, R.id.friend_item2, "field 'item2'", RelativeLayout.class);
    target.item3 = Utils.findRequiredViewAsType(source, R.id.friend_item3, "field 'item3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationFriendView target = this.target;
    // unbind nulls target first, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item1 = null;
    target.item2 = null;
    target.item3 = null;
  }
}
