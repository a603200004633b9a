/*
 * Wires the five view fields of a RecommendView row holder to views found by id in the row layout,
 * and clears them on unbind. The constructor does every lookup once, up front. unbind() drops the
 * holder reference first and then nulls each field, so only the first unbind succeeds.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.MyRecyclerview;

public class RecommendView$ViewHolder_ViewBinding implements Unbinder {
  private RecommendView.ViewHolder target;

  @UiThread
  public RecommendView$ViewHolder_ViewBinding(RecommendView.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextView. The quoted field name appears only in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.recommend_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.recommend_content, "field 'content'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_rec, "field 'recyclerView'", MyRecyclerview.class);
    // line1 and line2 use findRequiredView without a type check, because the holder stores them as
    // plain View.
    target.line1 = Utils.findRequiredView(source, R.id.recommend_line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.recommend_line2, "field 'line2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendView.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.recyclerView = null;
    target.line1 = null;
    target.line2 = null;
  }
}
