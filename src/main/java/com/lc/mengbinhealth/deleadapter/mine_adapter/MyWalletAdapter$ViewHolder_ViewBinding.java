/*
 * Wires the six wallet-row view fields, three value texts and three tappable containers, to views
 * in the inflated row. unbind clears them once.
 */
package com.lc.mengbinhealth.deleadapter.mine_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class MyWalletAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyWalletAdapter.ViewHolder target;

  @UiThread
  public MyWalletAdapter$ViewHolder_ViewBinding(MyWalletAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, so the layout must
    // contain all six ids.
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.tvJf = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'tvJf'", TextView.class);
    target.llJf = Utils.findRequiredViewAsType(source, R.id.ll_jf, "field 'llJf'", LinearLayout.class);
    target.tvYhq = Utils.findRequiredViewAsType(source, R.id.tv_yhq, "field 'tvYhq'", TextView.class);
    target.llYhq = Utils.findRequiredViewAsType(source, R.id.ll_yhq, "field 'llYhq'", LinearLayout.class);
    target.llYue = Utils.findRequiredViewAsType(source, R.id.ll_yue, "field 'llYue'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletAdapter.ViewHolder target = this.target;
    // Throws on a repeat call, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYue = null;
    target.tvJf = null;
    target.llJf = null;
    target.tvYhq = null;
    target.llYhq = null;
    target.llYue = null;
  }
}
