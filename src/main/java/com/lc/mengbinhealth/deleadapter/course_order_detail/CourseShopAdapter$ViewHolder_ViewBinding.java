/*
 * Binds CourseShopAdapter.ViewHolder to the shop card layout. The constructor finds nine views by
 * id, checks each one's class and stores it in the holder, and unbind() later sets them all to
 * null. A view id missing from source stops binding with an error naming the field. unbind() may
 * run only once, because it clears target first and throws on a second call.
 */
package com.lc.mengbinhealth.deleadapter.course_order_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CourseShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind().
   */
  private CourseShopAdapter.ViewHolder target;

  @UiThread public CourseShopAdapter$ViewHolder_ViewBinding(CourseShopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup casts the found view to the given class, so a view of another type under that id
    // fails here rather than when the field is first used.
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvCourseStatus = Utils.findRequiredViewAsType(source, R.id.tv_course_status, "field 'tvCourseStatus'", TextView.class);
    target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tv_rule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tv_rule'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_order_cancel = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel, "field 'tv_order_cancel'", TextView.class);
    target.tv_order_pay = Utils.findRequiredViewAsType(source, R.id.tv_order_pay, "field 'tv_order_pay'", TextView.class);
  }

  @Override @CallSuper public void unbind() {
    CourseShopAdapter.ViewHolder target = this.target;
    // Guards against a repeated unbind, since target is null once the first call has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShop = null;
    target.tvCourseStatus = null;
    target.riv = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tv_rule = null;
    target.ll_bottom = null;
    target.tv_order_cancel = null;
    target.tv_order_pay = null;
  }
}
