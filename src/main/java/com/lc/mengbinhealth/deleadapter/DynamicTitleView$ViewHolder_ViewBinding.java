/*
 * Wires the views of a DynamicTitleView row holder to their layout ids, and clears them again
 * later. The constructor looks up each required view in the source view, casts it to the expected
 * type and stores it on the holder. unbind drops the holder reference first and then nulls every
 * field, so a second unbind call fails instead of repeating.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class DynamicTitleView$ViewHolder_ViewBinding implements Unbinder {
  private DynamicTitleView.ViewHolder target;

  @UiThread
  public DynamicTitleView$ViewHolder_ViewBinding(DynamicTitleView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. A layout missing any of
    // these seven ids therefore fails when the holder is created, not later when it is bound.
    target.logo = Utils.findRequiredViewAsType(source, R.id.dynamic_title_logo, "field 'logo'", ImageView.class);
    target.atten = Utils.findRequiredViewAsType(source, R.id.dynamic_title_atten, "field 'atten'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.dynamic_title_name, "field 'name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.dynamic_title_title, "field 'title'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.dynamic_title_number, "field 'number'", TextView.class);
    target.attenno = Utils.findRequiredViewAsType(source, R.id.dynamic_title_attenno, "field 'attenno'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicTitleView.ViewHolder target = this.target;
    // Because the reference is cleared before the fields are nulled, any repeated unbind stops
    // here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.atten = null;
    target.name = null;
    target.title = null;
    target.number = null;
    target.attenno = null;
    target.webView = null;
  }
}
