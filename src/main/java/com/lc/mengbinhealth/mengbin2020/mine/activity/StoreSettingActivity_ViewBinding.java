/*
 * Finds each view the activity declares by id under a root view, assigns it to the matching field,
 * and gives the two clickable text views listeners that forward to target.onClick. Each lookup is
 * required, so a missing id or a view of the wrong type throws, with a message naming the field.
 * The two clickable views are also kept in their own fields so unbind can detach their listeners.
 * unbind reverses everything, and calling it a second time throws.
 */
package com.lc.mengbinhealth.mengbin2020.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class StoreSettingActivity_ViewBinding implements Unbinder {
  private StoreSettingActivity target;

  private View view7f080472;

  private View view7f08047a;

  @UiThread
  public StoreSettingActivity_ViewBinding(StoreSettingActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout; the
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreSettingActivity_ViewBinding(final StoreSettingActivity target, View source) {
    this.target = target;

    View view;
    target.store_image = Utils.findRequiredViewAsType(source, R.id.image_store, "field 'store_image'", ImageView.class);
    // The view is fetched and cast in two steps because the untyped reference is also stored for
    // unbind. The debouncing listener filters out rapid repeated taps before calling onClick.
    view = Utils.findRequiredView(source, R.id.text_code, "field 'text_code' and method 'onClick'");
    target.text_code = Utils.castView(view, R.id.text_code, "field 'text_code'", TextView.class);
    view7f080472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_serve, "field 'text_serve' and method 'onClick'");
    target.text_serve = Utils.castView(view, R.id.text_serve, "field 'text_serve'", TextView.class);
    view7f08047a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.store_name = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'store_name'", TextView.class);
    target.store_name_copy = Utils.findRequiredViewAsType(source, R.id.store_name_copy, "field 'store_name_copy'", TextView.class);
    target.store_name_copy2 = Utils.findRequiredViewAsType(source, R.id.store_name_copy2, "field 'store_name_copy2'", TextView.class);
    target.store_id = Utils.findRequiredViewAsType(source, R.id.store_id, "field 'store_id'", TextView.class);
    target.voice_switch = Utils.findRequiredViewAsType(source, R.id.voice_switch, "field 'voice_switch'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreSettingActivity target = this.target;
    // target is set to null below, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity with no references to views from this layout.
    target.store_image = null;
    target.text_code = null;
    target.text_serve = null;
    target.store_name = null;
    target.store_name_copy = null;
    target.store_name_copy2 = null;
    target.store_id = null;
    target.voice_switch = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views no
    // longer point back at the activity.
    view7f080472.setOnClickListener(null);
    view7f080472 = null;
    view7f08047a.setOnClickListener(null);
    view7f08047a = null;
  }
}
