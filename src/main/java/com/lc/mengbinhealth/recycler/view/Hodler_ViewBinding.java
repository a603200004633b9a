/*
 * Binds the image and name views of a Hodler by id in the constructor and nulls them in unbind.
 */
package com.lc.mengbinhealth.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class Hodler_ViewBinding implements Unbinder {
  private Hodler target;

  @UiThread
  public Hodler_ViewBinding(Hodler target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this lookup throw, with the quoted field name
    // in the message.
    target.image = Utils.findRequiredViewAsType(source, R.id.share_image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.share_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Hodler target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
  }
}
