/*
 * Connects GoodEvaluateView.ViewHolder's seven view fields to views in an inflated item, and
 * disconnects them again. The constructor looks up each field by its id under the source view and
 * assigns it. unbind nulls the same fields and drops the holder reference, so it can run only once
 * per binding.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.EvaluateStartView;
import com.makeramen.roundedimageview.RoundedImageView;

public class GoodEvaluateView$ViewHolder_ViewBinding implements Unbinder {
  private GoodEvaluateView.ViewHolder target;

  @UiThread
  public GoodEvaluateView$ViewHolder_ViewBinding(GoodEvaluateView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class.
    // The quoted field name is the text used in that error.
    target.allcomment = Utils.findRequiredViewAsType(source, R.id.good_comment_all, "field 'allcomment'", RelativeLayout.class);
    target.moreComment = Utils.findRequiredViewAsType(source, R.id.good_comment_more, "field 'moreComment'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.good_comment_pic, "field 'pic'", RoundedImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.good_comment_name, "field 'name'", TextView.class);
    target.startView = Utils.findRequiredViewAsType(source, R.id.good_comment_start, "field 'startView'", EvaluateStartView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.good_comment_comment, "field 'comment'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.good_comment_time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodEvaluateView.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allcomment = null;
    target.moreComment = null;
    target.pic = null;
    target.name = null;
    target.startView = null;
    target.comment = null;
    target.time = null;
  }
}
