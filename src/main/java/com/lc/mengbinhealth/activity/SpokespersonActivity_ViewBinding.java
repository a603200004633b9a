/*
 * Wires the spokesperson activity's view fields to views found by id under a root view, and sends
 * taps on four of them to its onClick. The constructor fills each field. For the clickable fields
 * it also keeps the view in a private field and attaches a debouncing listener. unbind later
 * clears every field and detaches those listeners, after which a second unbind throws.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class SpokespersonActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is how a repeated unbind is detected.
   */
  private SpokespersonActivity target;

  /**
   * Each of these four fields keeps one clickable view so unbind can remove its listener; this one
   * is assigned the spoke_person_sqdy1 view.
   */
  private View view2131299771;

  private View view2131299772;

  private View view2131299773;

  private View view2131299765;

  @UiThread
  public SpokespersonActivity_ViewBinding(SpokespersonActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpokespersonActivity_ViewBinding(final SpokespersonActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view has this id or it is of the wrong type; the string names the field in that
    // error.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.rulr = Utils.findRequiredViewAsType(source, R.id.spoke_person_rulr, "field 'rulr'", TextView.class);
    target.mSpokePersonRule1 = Utils.findRequiredViewAsType(source, R.id.spoke_person_rule1, "field 'mSpokePersonRule1'", LinearLayout.class);
    // Looked up as a plain View first so the same object can be cast into the field and also given
    // a listener.
    view = Utils.findRequiredView(source, R.id.spoke_person_sqdy1, "field 'mSpokePersonSqdy1' and method 'onClick'");
    target.mSpokePersonSqdy1 = Utils.castView(view, R.id.spoke_person_sqdy1, "field 'mSpokePersonSqdy1'", RelativeLayout.class);
    view2131299771 = view;
    // The listener drops taps arriving right after one it just handled, then forwards to the
    // activity's onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSpokePersonTitle2 = Utils.findRequiredViewAsType(source, R.id.spoke_person_title2, "field 'mSpokePersonTitle2'", LinearLayout.class);
    target.mSpokerule = Utils.findRequiredViewAsType(source, R.id.spoke_person_rule, "field 'mSpokerule'", LinearLayout.class);
    target.mSpokeNorule = Utils.findRequiredViewAsType(source, R.id.spoke_norule, "field 'mSpokeNorule'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.spoke_norule_dist, "field 'dist' and method 'onClick'");
    target.dist = Utils.castView(view, R.id.spoke_norule_dist, "field 'dist'", TextView.class);
    view2131299765 = view;
    // Same wiring for the fallback panel's button, whose tap sends the rebecome request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSpokePersonRule2 = Utils.findRequiredViewAsType(source, R.id.spoke_person_rule2, "field 'mSpokePersonRule2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.spoke_person_sqdy2, "field 'mSpokePersonSqdy2' and method 'onClick'");
    target.mSpokePersonSqdy2 = Utils.castView(view, R.id.spoke_person_sqdy2, "field 'mSpokePersonSqdy2'", RelativeLayout.class);
    view2131299772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSpokePersonRule3 = Utils.findRequiredViewAsType(source, R.id.spoke_person_rule3, "field 'mSpokePersonRule3'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.spoke_person_sqdy3, "field 'mSpokePersonSqdy3' and method 'onClick'");
    target.mSpokePersonSqdy3 = Utils.castView(view, R.id.spoke_person_sqdy3, "field 'mSpokePersonSqdy3'", RelativeLayout.class);
    view2131299773 = view;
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
    SpokespersonActivity target = this.target;
    // A second call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.rulr = null;
    target.mSpokePersonRule1 = null;
    target.mSpokePersonSqdy1 = null;
    target.mSpokePersonTitle2 = null;
    target.mSpokerule = null;
    target.mSpokeNorule = null;
    target.dist = null;
    target.mSpokePersonRule2 = null;
    target.mSpokePersonSqdy2 = null;
    target.mSpokePersonRule3 = null;
    target.mSpokePersonSqdy3 = null;

    // Removing the listeners stops the views from holding the activity through them.
    view2131299771.setOnClickListener(null);
    view2131299771 = null;
    view2131299765.setOnClickListener(null);
    view2131299765 = null;
    view2131299772.setOnClickListener(null);
    view2131299772 = null;
    view2131299773.setOnClickListener(null);
    view2131299773 = null;
  }
}
