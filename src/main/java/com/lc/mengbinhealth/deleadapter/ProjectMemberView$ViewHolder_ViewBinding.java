/*
 * Connects the clickable LinearLayout of a ProjectMemberView.ViewHolder to the view with the
 * main_project_item id and detaches it on unbind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class ProjectMemberView$ViewHolder_ViewBinding implements Unbinder {
  private ProjectMemberView.ViewHolder target;

  @UiThread
  public ProjectMemberView$ViewHolder_ViewBinding(ProjectMemberView.ViewHolder target, View source) {
    this.target = target;

    // Binding fails if no LinearLayout with this id is found inside source.
    target.pro = Utils.findRequiredViewAsType(source, R.id.main_project_item, "field 'pro'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectMemberView.ViewHolder target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pro = null;
  }
}
