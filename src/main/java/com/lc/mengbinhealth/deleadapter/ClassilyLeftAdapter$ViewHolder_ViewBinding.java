/*
 * Attaches the layout and rightLine views and the name TextView of a
 * ClassilyLeftAdapter.ViewHolder from the row passed to ButterKnife.bind, and nulls them on
 * unbind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ClassilyLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassilyLeftAdapter.ViewHolder target;

  @UiThread
  public ClassilyLeftAdapter$ViewHolder_ViewBinding(ClassilyLeftAdapter.ViewHolder target, View source) {
    this.target = target;

    // layout and rightLine are plain View fields, so findRequiredView needs no type check; name is
    // checked against TextView.
    target.layout = Utils.findRequiredView(source, R.id.classily_left_layout, "field 'layout'");
    target.rightLine = Utils.findRequiredView(source, R.id.classily_right_line, "field 'rightLine'");
    target.name = Utils.findRequiredViewAsType(source, R.id.classily_left_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassilyLeftAdapter.ViewHolder target = this.target;
    // Throws on a second call, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.rightLine = null;
    target.name = null;
  }
}
