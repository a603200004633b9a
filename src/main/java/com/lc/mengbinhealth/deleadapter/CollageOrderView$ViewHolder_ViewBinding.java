/*
 * Binds nine views of the my_collage row layout to CollageOrderView.ViewHolder fields, and
 * releases them on unbind.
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

public class CollageOrderView$ViewHolder_ViewBinding implements Unbinder {
  private CollageOrderView.ViewHolder target;

  @UiThread
  public CollageOrderView$ViewHolder_ViewBinding(CollageOrderView.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view's type differs, and the error names the
    // quoted field.
    target.mMyCollagePic = Utils.findRequiredViewAsType(source, R.id.my_collage_pic, "field 'mMyCollagePic'", ImageView.class);
    target.mMyCollageGoodnname = Utils.findRequiredViewAsType(source, R.id.my_collage_goodnname, "field 'mMyCollageGoodnname'", TextView.class);
    target.mMyCollageReniv = Utils.findRequiredViewAsType(source, R.id.my_collage_reniv, "field 'mMyCollageReniv'", ImageView.class);
    target.mMyCollageRenname = Utils.findRequiredViewAsType(source, R.id.my_collage_renname, "field 'mMyCollageRenname'", TextView.class);
    target.mMyCollageRen = Utils.findRequiredViewAsType(source, R.id.my_collage_ren, "field 'mMyCollageRen'", LinearLayout.class);
    target.mMyCollagePrice = Utils.findRequiredViewAsType(source, R.id.my_collage_price, "field 'mMyCollagePrice'", TextView.class);
    target.mMyCollageIv = Utils.findRequiredViewAsType(source, R.id.my_collage_iv, "field 'mMyCollageIv'", ImageView.class);
    // The field name and its id differ (mMyCollageDes and my_collage_orderdes), so search by the
    // id when editing the layout.
    target.mMyCollageDes = Utils.findRequiredViewAsType(source, R.id.my_collage_orderdes, "field 'mMyCollageDes'", TextView.class);
    target.mMyCollagePgxq = Utils.findRequiredViewAsType(source, R.id.my_collage_pgxq, "field 'mMyCollagePgxq'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageOrderView.ViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row's views.
    target.mMyCollagePic = null;
    target.mMyCollageGoodnname = null;
    target.mMyCollageReniv = null;
    target.mMyCollageRenname = null;
    target.mMyCollageRen = null;
    target.mMyCollagePrice = null;
    target.mMyCollageIv = null;
    target.mMyCollageDes = null;
    target.mMyCollagePgxq = null;
  }
}
