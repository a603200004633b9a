/*
 * Binds BrowseHistoryActivity's view fields, including the two right-side title buttons, to their
 * views by resource id and clears them on unbind. The one-argument constructor searches the
 * activity window's decor view, and the two-argument form takes any root view. After unbind the
 * activity's fields are null, so code that touches views must run between binding and unbinding.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.BezierAnim;
import com.lc.mengbinhealth.view.CollectionBarBottomView;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrowseHistoryActivity_ViewBinding implements Unbinder {
  private BrowseHistoryActivity target;

  @UiThread
  public BrowseHistoryActivity_ViewBinding(BrowseHistoryActivity target) {
    // The decor view is the window's top-level view, so the title bar ids are found the same way
    // as the content ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowseHistoryActivity_ViewBinding(BrowseHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is of another type,
    // naming the field in the message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.history_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.allBarBottomView = Utils.findRequiredViewAsType(source, R.id.history_alllbar, "field 'allBarBottomView'", CollectionBarBottomView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.history_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.gotop = Utils.findRequiredViewAsType(source, R.id.history_gotop, "field 'gotop'", ImageView.class);
    target.addcar = Utils.findRequiredViewAsType(source, R.id.history_addcar, "field 'addcar'", RelativeLayout.class);
    target.addcarImage = Utils.findRequiredViewAsType(source, R.id.history_addcarimagview, "field 'addcarImage'", ImageView.class);
    target.carNumber = Utils.findRequiredViewAsType(source, R.id.history_carnumber, "field 'carNumber'", TextView.class);
    target.vg = Utils.findRequiredViewAsType(source, R.id.history_vg, "field 'vg'", BezierAnim.class);
    // tv_right and tv_right2 are the title bar's edit and clear buttons, which the activity shows
    // or hides depending on whether any records were loaded.
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'tv_right'", TextView.class);
    target.tv_right2 = Utils.findRequiredViewAsType(source, R.id.title_right_name2, "field 'tv_right2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseHistoryActivity target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null so the activity no longer holds its views.
    target.recyclerview = null;
    target.allBarBottomView = null;
    target.smartRefreshLayout = null;
    target.gotop = null;
    target.addcar = null;
    target.addcarImage = null;
    target.carNumber = null;
    target.vg = null;
    target.tv_right = null;
    target.tv_right2 = null;
  }
}
