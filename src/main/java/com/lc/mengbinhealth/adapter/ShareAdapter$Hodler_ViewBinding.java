/*
 * Binds a ShareAdapter.Hodler's image and name fields to the share_image and share_name views
 * inside the given root view, and fails if either view is missing or has the wrong type. unbind
 * clears both fields and the stored target, so a second call throws IllegalStateException.
 */
package com.lc.mengbinhealth.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ShareAdapter$Hodler_ViewBinding implements Unbinder {
  @UiThread
  public ShareAdapter$Hodler_ViewBinding(ShareAdapter.Hodler target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.share_image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.share_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareAdapter.Hodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
  }

  private ShareAdapter.Hodler target;
}
