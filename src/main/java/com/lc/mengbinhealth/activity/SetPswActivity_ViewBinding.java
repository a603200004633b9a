/*
 * This class binds SetPswActivity's views by id into its fields and routes clicks on the complete
 * and customer-service views to its onClick through debounced listeners. The two clickable views
 * are kept in fields so unbind can detach their listeners. unbind clears every bound field and may
 * run only once; a second call throws IllegalStateException.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.MyPassWord;
import com.lc.mengbinhealth.view.VisibleView;

public class SetPswActivity_ViewBinding implements Unbinder {
  private SetPswActivity target;

  private View completeView;

  private View connectKfView;

  @UiThread
  public SetPswActivity_ViewBinding(SetPswActivity target) {
    // With no explicit root, the window's decor view is searched, so the layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPswActivity_ViewBinding(final SetPswActivity target, View source) {
    this.target = target;

    View view;
    // The description strings name the field (and method) in the error raised when a required view
    // is missing or has the wrong type.
    target.mSetpswEdMa = Utils.findRequiredViewAsType(source, R.id.setpsw_ed_ma, "field 'mSetpswEdMa'", MyPassWord.class);
    target.mSetpswVisible = Utils.findRequiredViewAsType(source, R.id.setpsw_visible, "field 'mSetpswVisible'", VisibleView.class);
    // One lookup serves both the field and the click method, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.setpsw_complete, "field 'mSetpswComplete' and method 'onClick'");
    target.mSetpswComplete = Utils.castView(view, R.id.setpsw_complete, "field 'mSetpswComplete'", LinearLayout.class);
    completeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on complete
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setpsw_connect_kf, "field 'mSetpswConnectKf' and method 'onClick'");
    target.mSetpswConnectKf = Utils.castView(view, R.id.setpsw_connect_kf, "field 'mSetpswConnectKf'", TextView.class);
    connectKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail the null check above.
    this.target = null;

    target.mSetpswEdMa = null;
    target.mSetpswVisible = null;
    target.mSetpswComplete = null;
    target.mSetpswConnectKf = null;

    completeView.setOnClickListener(null);
    completeView = null;
    connectKfView.setOnClickListener(null);
    connectKfView = null;
  }
}
