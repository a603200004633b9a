/*
 * Fills the title and attribute-view fields of a GoodAttributeViewHolder from its row view. unbind
 * sets them back to null.
 */
package com.lc.mengbinhealth.recycler.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.GoodAttributeView;

public class GoodAttributeViewHolder_ViewBinding implements Unbinder {
  private GoodAttributeViewHolder target;

  @UiThread
  public GoodAttributeViewHolder_ViewBinding(GoodAttributeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the row or is bound to a view
    // of another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.good_attribute_title, "field 'title'", TextView.class);
    target.goodAttributeView = Utils.findRequiredViewAsType(source, R.id.good_attribute_attribute_view, "field 'goodAttributeView'", GoodAttributeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodAttributeViewHolder target = this.target;
    // A cleared binding has a null target, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.goodAttributeView = null;
  }
}
