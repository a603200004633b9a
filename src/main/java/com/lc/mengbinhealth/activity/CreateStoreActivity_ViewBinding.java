/*
 * Binds CreateStoreActivity's view fields to views found by resource id under a root view, and
 * sends clicks on seven of those views to the activity's single onClick method. The constructor
 * fills the activity's fields and keeps its own reference to each clickable view. unbind undoes
 * both: it nulls the activity's fields and detaches every listener. A binding can be cleared only
 * once, because a second unbind finds target already null and throws IllegalStateException.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.CheckView;

public class CreateStoreActivity_ViewBinding implements Unbinder {
  private CreateStoreActivity target;

  /**
   * Each viewNNN field holds one clickable view so that unbind can remove its listener later;
   * views with no listener are not kept here.
   */
  private View view2131297101;

  private View view2131297098;

  private View view2131297099;

  private View view2131297100;

  private View view2131298499;

  private View view2131298467;

  private View view2131298482;

  @UiThread
  public CreateStoreActivity_ViewBinding(CreateStoreActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateStoreActivity_ViewBinding(final CreateStoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text only names the field in that error.
    target.mCreateStoreName = Utils.findRequiredViewAsType(source, R.id.create_store_name, "field 'mCreateStoreName'", EditText.class);
    // Clickable views are found as a plain View first and then cast, so the same reference can be
    // stored in a viewNNN field and given a listener.
    view = Utils.findRequiredView(source, R.id.create_store_mainproject, "field 'mCreateStoreMainproject' and method 'onClick'");
    target.mCreateStoreMainproject = Utils.castView(view, R.id.create_store_mainproject, "field 'mCreateStoreMainproject'", RelativeLayout.class);
    view2131297101 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run the
    // activity's handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same target.onClick with the clicked view, so the activity must
        // tell them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_store_area, "field 'mCreateStoreArea' and method 'onClick'");
    target.mCreateStoreArea = Utils.castView(view, R.id.create_store_area, "field 'mCreateStoreArea'", RelativeLayout.class);
    view2131297098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCreateStoreAddress = Utils.findRequiredViewAsType(source, R.id.create_store_address, "field 'mCreateStoreAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.create_store_create, "field 'mCreateStoreCreate' and method 'onClick'");
    target.mCreateStoreCreate = Utils.castView(view, R.id.create_store_create, "field 'mCreateStoreCreate'", TextView.class);
    view2131297099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_store_fwxy, "field 'mCreateStoreFwxy' and method 'onClick'");
    target.mCreateStoreFwxy = Utils.castView(view, R.id.create_store_fwxy, "field 'mCreateStoreFwxy'", TextView.class);
    view2131297100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only bound to fields and get no click listener.
    target.rl_create_store_phone = Utils.findRequiredViewAsType(source, R.id.create_store_phone, "field 'rl_create_store_phone'", RelativeLayout.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tv_hot'", TextView.class);
    target.ll_hot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'll_hot'", RelativeLayout.class);
    target.cvYs = Utils.findRequiredViewAsType(source, R.id.cv_ys, "field 'cvYs'", CheckView.class);
    view = Utils.findRequiredView(source, R.id.ll_ys, "field 'llYs' and method 'onClick'");
    target.llYs = Utils.castView(view, R.id.ll_ys, "field 'llYs'", LinearLayout.class);
    view2131298499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cvJs = Utils.findRequiredViewAsType(source, R.id.cv_js, "field 'cvJs'", CheckView.class);
    view = Utils.findRequiredView(source, R.id.ll_js, "field 'llJs' and method 'onClick'");
    target.llJs = Utils.castView(view, R.id.ll_js, "field 'llJs'", LinearLayout.class);
    view2131298467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cvSc = Utils.findRequiredViewAsType(source, R.id.cv_sc, "field 'cvSc'", CheckView.class);
    view = Utils.findRequiredView(source, R.id.ll_sc, "field 'llSc' and method 'onClick'");
    target.llSc = Utils.castView(view, R.id.ll_sc, "field 'llSc'", LinearLayout.class);
    view2131298482 = view;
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
    CreateStoreActivity target = this.target;
    // Guards against a second unbind, which would otherwise null the fields again and call
    // setOnClickListener on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCreateStoreName = null;
    target.mCreateStoreMainproject = null;
    target.mCreateStoreArea = null;
    target.mCreateStoreAddress = null;
    target.mCreateStoreCreate = null;
    target.mCreateStoreFwxy = null;
    target.rl_create_store_phone = null;
    target.tv_phone = null;
    target.tv_hot = null;
    target.ll_hot = null;
    target.cvYs = null;
    target.llYs = null;
    target.cvJs = null;
    target.llJs = null;
    target.cvSc = null;
    target.llSc = null;

    // Removing the listeners breaks the link from each view back to the anonymous listener, which
    // holds the activity through target.
    view2131297101.setOnClickListener(null);
    view2131297101 = null;
    view2131297098.setOnClickListener(null);
    view2131297098 = null;
    view2131297099.setOnClickListener(null);
    view2131297099 = null;
    view2131297100.setOnClickListener(null);
    view2131297100 = null;
    view2131298499.setOnClickListener(null);
    view2131298499 = null;
    view2131298467.setOnClickListener(null);
    view2131298467 = null;
    view2131298482.setOnClickListener(null);
    view2131298482 = null;
  }
}
