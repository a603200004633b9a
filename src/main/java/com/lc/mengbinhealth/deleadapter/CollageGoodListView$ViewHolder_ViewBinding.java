/*
 * Binds the fourteen views of a two-product row in the group-buy goods layout to the fields of
 * CollageGoodListView.ViewHolder, and releases them again. The constructor looks up each view by
 * resource id inside the inflated source view and casts it to the field's widget type. unbind
 * nulls the stored target and every view field. It works once per binding, and a second call
 * throws.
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

public class CollageGoodListView$ViewHolder_ViewBinding implements Unbinder {
  private CollageGoodListView.ViewHolder target;

  @UiThread
  public CollageGoodListView$ViewHolder_ViewBinding(CollageGoodListView.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and the quoted field name appears in that error message.
    target.pic1 = Utils.findRequiredViewAsType(source, R.id.collage_detail_goodlist_pic1, "field 'pic1'", ImageView.class);
    target.bg1 = Utils.findRequiredViewAsType(source, R.id.collage_detail_goodlist1, "field 'bg1'", LinearLayout.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.collage_detail_goodlist_title1, "field 'title1'", TextView.class);
    target.ren1 = Utils.findRequiredViewAsType(source, R.id.collage_detail_goodlist_ren1, "field 'ren1'", TextView.class);
    // The id for money1 has no numeric suffix, while money2's id ends in 2, so a layout rename has
    // to follow these exact ids.
    target.money1 = Utils.findRequiredViewAsType(source, R.id.collage_detail_goodlist_money, "field 'money1'", TextView.class);
    target.old_money1 = Utils.findRequiredViewAsType(source, R.id.collage_detail_goodlist_bigmoney1, "field 'old_money1'", TextView.class);
    target.yy1 = Utils.findRequiredViewAsType(source, R.id.collage_detail_goodlist_yy1, "field 'yy1'", TextView.class);
    target.pic2 = Utils.findRequiredViewAsType(source, R.id.collage_detail_goodlist_pic2, "field 'pic2'", ImageView.class);
    target.bg2 = Utils.findRequiredViewAsType(source, R.id.collage_detail_goodlist2, "field 'bg2'", LinearLayout.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.collage_detail_goodlist_title2, "field 'title2'", TextView.class);
    target.ren2 = Utils.findRequiredViewAsType(source, R.id.collage_detail_goodlist_ren2, "field 'ren2'", TextView.class);
    target.money2 = Utils.findRequiredViewAsType(source, R.id.collage_detail_goodlist_money2, "field 'money2'", TextView.class);
    target.old_money2 = Utils.findRequiredViewAsType(source, R.id.collage_detail_goodlist_bigmoney2, "field 'old_money2'", TextView.class);
    target.yy2 = Utils.findRequiredViewAsType(source, R.id.collage_detail_goodlist_yy2, "field 'yy2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and then clearing the field makes a repeated unbind find null and
    // throw IllegalStateException instead of clearing twice.
    CollageGoodListView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the holder no longer keeps the inflated views reachable after
    // unbinding.
    target.pic1 = null;
    target.bg1 = null;
    target.title1 = null;
    target.ren1 = null;
    target.money1 = null;
    target.old_money1 = null;
    target.yy1 = null;
    target.pic2 = null;
    target.bg2 = null;
    target.title2 = null;
    target.ren2 = null;
    target.money2 = null;
    target.old_money2 = null;
    target.yy2 = null;
  }
}
