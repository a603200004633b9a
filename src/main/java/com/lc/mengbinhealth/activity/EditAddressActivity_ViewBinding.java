/*
 * Binds EditAddressActivity's annotated fields to views found under a root view and sends clicks
 * on four of them to the activity's onClick. Each lookup is required, so a missing view or a wrong
 * type fails with a message that names the field. The clickable views are also kept here so unbind
 * can detach their listeners, and unbind then nulls every field and marks the binding cleared.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.AddressVisibleView;

public class EditAddressActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private EditAddressActivity target;

  /**
   * The four stored views are the click targets, kept only so unbind can remove their listeners.
   */
  private View view2131297321;

  private View view2131297320;

  private View view2131297326;

  private View view2131297327;

  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mEditaddLlName = Utils.findRequiredViewAsType(source, R.id.editadd_ll_name, "field 'mEditaddLlName'", EditText.class);
    target.mEditaddLlPhone = Utils.findRequiredViewAsType(source, R.id.editadd_ll_phone, "field 'mEditaddLlPhone'", EditText.class);
    // The view is found once, then cast for the field and given a listener, so the field and the
    // click source are the same object.
    view = Utils.findRequiredView(source, R.id.editadd_ll_lxr, "field 'mEditaddLlLxr' and method 'onClick'");
    target.mEditaddLlLxr = Utils.castView(view, R.id.editadd_ll_lxr, "field 'mEditaddLlLxr'", LinearLayout.class);
    view2131297321 = view;
    // Butter Knife's debouncing listener ignores repeat clicks that arrive in quick succession
    // before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editadd_ll_area, "field 'mEditaddLlArea' and method 'onClick'");
    target.mEditaddLlArea = Utils.castView(view, R.id.editadd_ll_area, "field 'mEditaddLlArea'", LinearLayout.class);
    view2131297320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editadd_ll_xxdz, "field 'mEditaddLlXxdz' and method 'onClick'");
    target.mEditaddLlXxdz = Utils.castView(view, R.id.editadd_ll_xxdz, "field 'mEditaddLlXxdz'", LinearLayout.class);
    view2131297326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are bound without click handlers.
    target.mEditaddLlSzmr = Utils.findRequiredViewAsType(source, R.id.editadd_ll_szmr, "field 'mEditaddLlSzmr'", AddressVisibleView.class);
    view = Utils.findRequiredView(source, R.id.editadd_tv_add, "field 'mEditaddTvAdd' and method 'onClick'");
    target.mEditaddTvAdd = Utils.castView(view, R.id.editadd_tv_add, "field 'mEditaddTvAdd'", TextView.class);
    view2131297327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditaddTvAreaname = Utils.findRequiredViewAsType(source, R.id.editadd_tv_areaname, "field 'mEditaddTvAreaname'", TextView.class);
    target.mEditaddTvXxdz = Utils.findRequiredViewAsType(source, R.id.editadd_tv_xxdz, "field 'mEditaddTvXxdz'", TextView.class);
    target.mph = Utils.findRequiredViewAsType(source, R.id.editadd_ll_mph, "field 'mph'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAddressActivity target = this.target;
    // A second unbind throws rather than clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditaddLlName = null;
    target.mEditaddLlPhone = null;
    target.mEditaddLlLxr = null;
    target.mEditaddLlArea = null;
    target.mEditaddLlXxdz = null;
    target.mEditaddLlSzmr = null;
    target.mEditaddTvAdd = null;
    target.mEditaddTvAreaname = null;
    target.mEditaddTvXxdz = null;
    target.mph = null;

    // Removing the listeners drops the anonymous classes that hold the target activity.
    view2131297321.setOnClickListener(null);
    view2131297321 = null;
    view2131297320.setOnClickListener(null);
    view2131297320 = null;
    view2131297326.setOnClickListener(null);
    view2131297326 = null;
    view2131297327.setOnClickListener(null);
    view2131297327 = null;
  }
}
