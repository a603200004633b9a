/*
 * Binds CollageBroView.ViewHolder's icon, count text, background container and two UPMarqueeView
 * fields to their ids in the collage_good_detail_bro row, and releases them on unbind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.UPMarqueeView;

public class CollageBroView$ViewHolder_ViewBinding implements Unbinder {
  private CollageBroView.ViewHolder target;

  @UiThread
  public CollageBroView$ViewHolder_ViewBinding(CollageBroView.ViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws at bind time if the id is missing or the view has another class,
    // and the message names the field.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.collage_bro_iv, "field 'imageView'", ImageView.class);
    target.numner = Utils.findRequiredViewAsType(source, R.id.collage_bro_tv, "field 'numner'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.collage_bro_bg, "field 'bg'", LinearLayout.class);
    // Both carousel fields are typed UPMarqueeView. A view with this id but a different class
    // makes the lookup throw.
    target.upone = Utils.findRequiredViewAsType(source, R.id.collage_bro_upone, "field 'upone'", UPMarqueeView.class);
    target.upmarquueview = Utils.findRequiredViewAsType(source, R.id.collage_bro_upmarquueview, "field 'upmarquueview'", UPMarqueeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageBroView.ViewHolder target = this.target;
    // The target is read into a local and the field is nulled first, so a second unbind throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.numner = null;
    target.bg = null;
    target.upone = null;
    target.upmarquueview = null;
  }
}
