/*
 * Looks up each view of the good-evaluation card by resource id and stores it in the matching
 * field of an EvaluateGoodView.ViewHolder, then clears those fields again in unbind. The
 * constructor fills all six fields from the given source view in one pass. Each binding instance
 * can be unbound only once.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.EvaluateStartSetView;
import com.fenrilio.helper.view.AppAdaptRecycler;

public class EvaluateGoodView$ViewHolder_ViewBinding implements Unbinder {
  private EvaluateGoodView.ViewHolder target;

  @UiThread
  public EvaluateGoodView$ViewHolder_ViewBinding(EvaluateGoodView.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time, naming the quoted field, if the layout lacks the
    // id or the view is of another type, so every id here must exist in the inflated layout.
    target.image = Utils.findRequiredViewAsType(source, R.id.evaluate_good_image, "field 'image'", ImageView.class);
    target.anonymity = Utils.findRequiredViewAsType(source, R.id.evaluate_good_anonymity, "field 'anonymity'", LinearLayout.class);
    target.evaluateStartSetView = Utils.findRequiredViewAsType(source, R.id.evaluate_good_star, "field 'evaluateStartSetView'", EvaluateStartSetView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.evaluate_good_state, "field 'star'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.evaluate_good_content, "field 'content'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.evaluate_good_picarr, "field 'recyclerView'", AppAdaptRecycler.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateGoodView.ViewHolder target = this.target;
    // The null check makes unbind single-use: a second call finds target already cleared and
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.anonymity = null;
    target.evaluateStartSetView = null;
    target.star = null;
    target.content = null;
    target.recyclerView = null;
  }
}
