/*
 * Looks up the image and title views of an InvalidGoodView by id when constructed, and nulls both
 * fields in unbind.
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

public class InvalidGoodView_ViewBinding implements Unbinder {
  private InvalidGoodView target;

  @UiThread
  public InvalidGoodView_ViewBinding(InvalidGoodView target, View source) {
    this.target = target;

    // Throws with the quoted field name if the row has no such id or the view is not of the given
    // type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.invalid_good_image, "field 'imageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.invalid_good_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvalidGoodView target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.title = null;
  }
}
