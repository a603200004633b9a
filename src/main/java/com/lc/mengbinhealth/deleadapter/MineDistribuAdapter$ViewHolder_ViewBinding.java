/*
 * Connects the five views of a MineDistribuAdapter.ViewHolder to the row layout, and later
 * releases them. The constructor looks up each view by id in source and assigns it to the matching
 * holder field. unbind clears those fields and can succeed only once per instance.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class MineDistribuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineDistribuAdapter.ViewHolder target;

  @UiThread
  public MineDistribuAdapter$ViewHolder_ViewBinding(MineDistribuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws when the id is absent from source or the view is not of the requested class, so the
    // layout and the holder fields must stay in step.
    target.daiyan_click = Utils.findRequiredViewAsType(source, R.id.daiyan_click, "field 'daiyan_click'", LinearLayout.class);
    target.daiyan_img = Utils.findRequiredViewAsType(source, R.id.daiyan_img, "field 'daiyan_img'", TextView.class);
    target.daiyan_shouyi_click = Utils.findRequiredViewAsType(source, R.id.daiyan_shouyi_click, "field 'daiyan_shouyi_click'", LinearLayout.class);
    target.daiyan_fensi_click = Utils.findRequiredViewAsType(source, R.id.daiyan_fensi_click, "field 'daiyan_fensi_click'", LinearLayout.class);
    target.daiyan_yaoqing_click = Utils.findRequiredViewAsType(source, R.id.daiyan_yaoqing_click, "field 'daiyan_yaoqing_click'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineDistribuAdapter.ViewHolder target = this.target;
    // The holder is kept in a local before this.target is cleared, so its fields can still be
    // nulled below. A second call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daiyan_click = null;
    target.daiyan_img = null;
    target.daiyan_shouyi_click = null;
    target.daiyan_fensi_click = null;
    target.daiyan_yaoqing_click = null;
  }
}
