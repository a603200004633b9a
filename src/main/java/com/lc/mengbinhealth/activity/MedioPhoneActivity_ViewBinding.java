/*
 * Fills MedioPhoneActivity's view pager, download image and page-number text fields from its
 * layout by id, and clears them on unbind. The constructor without a root view searches the
 * window's decor view. Each required lookup throws with the field's name when the id is absent or
 * the view has a different type.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class MedioPhoneActivity_ViewBinding implements Unbinder {
  private MedioPhoneActivity target;

  @UiThread
  public MedioPhoneActivity_ViewBinding(MedioPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedioPhoneActivity_ViewBinding(MedioPhoneActivity target, View source) {
    this.target = target;

    target.mPhotoVpVp = Utils.findRequiredViewAsType(source, R.id.mediophoto_vp_vp, "field 'mPhotoVpVp'", ViewPager.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.photo_iv_xiazai, "field 'load'", ImageView.class);
    target.tv_page = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tv_page'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedioPhoneActivity target = this.target;
    // Calling unbind a second time throws, because the stored target is already null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The three fields are nulled so the activity no longer refers to the views.
    target.mPhotoVpVp = null;
    target.load = null;
    target.tv_page = null;
  }
}
