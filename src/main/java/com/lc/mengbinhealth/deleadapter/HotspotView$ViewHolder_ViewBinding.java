/*
 * Fills the four view fields of HotspotView.ViewHolder from the row by id: three TextViews and one
 * ImageView. unbind sets the same four fields back to null so the holder no longer points at the
 * views.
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

public class HotspotView$ViewHolder_ViewBinding implements Unbinder {
  private HotspotView.ViewHolder target;

  @UiThread
  public HotspotView$ViewHolder_ViewBinding(HotspotView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming its field, if the id is absent or the view has another type. The
    // hotspot layout must therefore contain all four.
    target.title = Utils.findRequiredViewAsType(source, R.id.hotspot_title, "field 'title'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.hotspot_number, "field 'number'", TextView.class);
    target.goodsnumber = Utils.findRequiredViewAsType(source, R.id.hotspot_goodsnumber, "field 'goodsnumber'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.hotspot_pic, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotspotView.ViewHolder target = this.target;
    // A second unbind finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.number = null;
    target.goodsnumber = null;
    target.pic = null;
  }
}
