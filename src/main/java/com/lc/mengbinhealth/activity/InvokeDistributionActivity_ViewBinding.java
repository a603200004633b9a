/*
 * Binds InvokeDistributionActivity's share title button, invite image, inviter card layout,
 * avatar, name and become-spokesperson text from a view tree; only the share button gets a click
 * listener, and unbind clears all six fields.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class InvokeDistributionActivity_ViewBinding implements Unbinder {
  private InvokeDistributionActivity target;

  private View view2131299964;

  @UiThread
  public InvokeDistributionActivity_ViewBinding(InvokeDistributionActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvokeDistributionActivity_ViewBinding(final InvokeDistributionActivity target,
      View source) {
    this.target = target;

    View view;
    // The share title view is bound both as a field and as a click source; it is kept so unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'mTitleRightName' and method 'onClick'");
    target.mTitleRightName = Utils.castView(view, R.id.title_right_name, "field 'mTitleRightName'", TextView.class);
    view2131299964 = view;
    // Debounced clicks call the activity's no-argument onClick, which opens the share dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // These five views get no listeners here; the become-spokesperson text gets its listener in
    // onAsyLayoutInit instead.
    target.mInvokeDisUrl = Utils.findRequiredViewAsType(source, R.id.invoke_dis_url, "field 'mInvokeDisUrl'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.riv = Utils.findRequiredViewAsType(source, R.id.good_recommend_iv, "field 'riv'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.good_recommend_name, "field 'tv_name'", TextView.class);
    target.tv_cwdyr = Utils.findRequiredViewAsType(source, R.id.good_recommend_cwdyr, "field 'tv_cwdyr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvokeDistributionActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleRightName = null;
    target.mInvokeDisUrl = null;
    target.rl = null;
    target.riv = null;
    target.tv_name = null;
    target.tv_cwdyr = null;

    // Only the share button's listener is removed here; the listener set on the spokesperson text
    // is not touched.
    view2131299964.setOnClickListener(null);
    view2131299964 = null;
  }
}
