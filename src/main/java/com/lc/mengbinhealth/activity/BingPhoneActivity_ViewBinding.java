/*
 * Connects BingPhoneActivity's annotated fields to views in a layout and its onClick method to the
 * verification button. The constructor finds each required view by id, checks its type and assigns
 * it to the target field. unbind clears those fields and the click listener and may be called only
 * once.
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

public class BingPhoneActivity_ViewBinding implements Unbinder {
  private BingPhoneActivity target;

  private View bindPhoneGetverView;

  @UiThread
  public BingPhoneActivity_ViewBinding(BingPhoneActivity target) {
    // Uses the window's decor view as the root to search, so any view in the activity can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BingPhoneActivity_ViewBinding(final BingPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field when the id is missing or the
    // view has a different type.
    target.mBindPhonePhone = Utils.findRequiredViewAsType(source, R.id.bind_phone_phone, "field 'mBindPhonePhone'", EditText.class);
    target.mBindPhoneVer = Utils.findRequiredViewAsType(source, R.id.bind_phone_ver, "field 'mBindPhoneVer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_phone_getver, "field 'mBindPhoneGetver' and method 'onClick'");
    target.mBindPhoneGetver = Utils.castView(view, R.id.bind_phone_getver, "field 'mBindPhoneGetver'", AppGetVerification.class);
    // Keeps the button view so unbind can detach its listener after the target's fields are
    // cleared.
    bindPhoneGetverView = view;
    // DebouncingOnClickListener drops rapid repeated taps, so one burst of clicks triggers a
    // single code request.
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
    BingPhoneActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBindPhonePhone = null;
    target.mBindPhoneVer = null;
    target.mBindPhoneGetver = null;

    bindPhoneGetverView.setOnClickListener(null);
    bindPhoneGetverView = null;
  }
}
