/*
 * Connects ModifyBingPhoneActivity's phone, code and get-code fields to views in its layout. Taps
 * on the get-code view are forwarded to the activity's onClick, which sends the SMS request.
 * unbind clears every field it set and removes the listener, and calling it a second time throws
 * because target is already null.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.fenrilio.helper.view.AppGetVerification;

public class ModifyBingPhoneActivity_ViewBinding implements Unbinder {
  private ModifyBingPhoneActivity target;

  /**
   * Held apart from the target's field so the listener can still be removed after that field is
   * nulled.
   */
  private View bindPhoneGetverView;

  @UiThread
  public ModifyBingPhoneActivity_ViewBinding(ModifyBingPhoneActivity target) {
    // Uses the window's decor view as the search root, so the content view must be in place before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyBingPhoneActivity_ViewBinding(final ModifyBingPhoneActivity target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, makes the lookup throw with the quoted field name
    // in the message.
    target.mBindPhonePhone = Utils.findRequiredViewAsType(source, R.id.bind_phone_phone, "field 'mBindPhonePhone'", EditText.class);
    target.mBindPhoneVer = Utils.findRequiredViewAsType(source, R.id.bind_phone_ver, "field 'mBindPhoneVer'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bind_phone_getver, "field 'mBindPhoneGetver' and method 'onClick'");
    target.mBindPhoneGetver = Utils.castView(view, R.id.bind_phone_getver, "field 'mBindPhoneGetver'", AppGetVerification.class);
    bindPhoneGetverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyBingPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBindPhonePhone = null;
    target.mBindPhoneVer = null;
    target.mBindPhoneGetver = null;

    bindPhoneGetverView.setOnClickListener(null);
    bindPhoneGetverView = null;
  }
}
