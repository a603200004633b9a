/*
 * Binds an ImmediatelyReceiveDialog to its layout. The title, receive_ljlq and receive_delete
 * views are looked up under a root view and stored in the dialog's fields. Both image views pass
 * their clicks to the dialog's onClick(View). unbind() nulls the fields and removes both
 * listeners, and it may run only once.
 */
package com.lc.mengbinhealth.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ImmediatelyReceiveDialog_ViewBinding implements Unbinder {
  private ImmediatelyReceiveDialog target;

  /**
   * Kept so that unbind() detaches the listeners from exactly the views that received them.
   */
  private View ljlqView;
  private View deleteView;

  @UiThread
  public ImmediatelyReceiveDialog_ViewBinding(ImmediatelyReceiveDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImmediatelyReceiveDialog_ViewBinding(final ImmediatelyReceiveDialog target, View source) {
    this.target = target;

    View view;
    target.mReceiveTitle = Utils.findRequiredViewAsType(source, R.id.receive_title, "field 'mReceiveTitle'", TextView.class);
    // findRequiredView throws with this description when the id is absent, so a layout missing it
    // fails during construction.
    view = Utils.findRequiredView(source, R.id.receive_ljlq, "field 'mReceiveLjlq' and method 'onClick'");
    target.mReceiveLjlq = Utils.castView(view, R.id.receive_ljlq, "field 'mReceiveLjlq'", ImageView.class);
    ljlqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receive_delete, "field 'mReceiveDelete' and method 'onClick'");
    target.mReceiveDelete = Utils.castView(view, R.id.receive_delete, "field 'mReceiveDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImmediatelyReceiveDialog target = this.target;
    // Throws on repeat calls because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReceiveTitle = null;
    target.mReceiveLjlq = null;
    target.mReceiveDelete = null;

    ljlqView.setOnClickListener(null);
    ljlqView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
