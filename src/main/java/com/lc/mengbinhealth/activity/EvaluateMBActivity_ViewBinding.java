/*
 * Fills each @BindView field of EvaluateMBActivity with the view of the matching id under a source
 * view, and nulls them all again on unbind. ButterKnife.bind(activity) in onAsyLayoutInit passes
 * the window's decor view as the source, just as the one-argument constructor does.
 */
package com.lc.mengbinhealth.activity;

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
import com.lc.mengbinhealth.view.CheckView;
import com.lc.mengbinhealth.view.EvaluateStartSetView;
import com.fenrilio.helper.view.AppAdaptRecycler;

/**
 * Binds the views of {@link EvaluateMBActivity} and clears them again in {@link #unbind()}.
 */
public class EvaluateMBActivity_ViewBinding implements Unbinder {
  private EvaluateMBActivity target;

  @UiThread
  public EvaluateMBActivity_ViewBinding(EvaluateMBActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateMBActivity_ViewBinding(EvaluateMBActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // lacking any of these views fails here rather than later with a null field. The string names
    // the field in that error.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivIamge = Utils.findRequiredViewAsType(source, R.id.iv_iamge, "field 'ivIamge'", ImageView.class);
    target.starview = Utils.findRequiredViewAsType(source, R.id.starview, "field 'starview'", EvaluateStartSetView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.evaluate_good_content, "field 'editText'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", AppAdaptRecycler.class);
    target.nm_check_layout = Utils.findRequiredViewAsType(source, R.id.nm_check_layout, "field 'nm_check_layout'", LinearLayout.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.starviewShop = Utils.findRequiredViewAsType(source, R.id.starview_shop, "field 'starviewShop'", EvaluateStartSetView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tv_shop_state = Utils.findRequiredViewAsType(source, R.id.tv_shop_state, "field 'tv_shop_state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateMBActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views.
    target.tvSubmit = null;
    target.ivIamge = null;
    target.starview = null;
    target.tvState = null;
    target.editText = null;
    target.rv = null;
    target.nm_check_layout = null;
    target.cb = null;
    target.tvShop = null;
    target.starviewShop = null;
    target.tv = null;
    target.tv_shop_state = null;
  }
}
