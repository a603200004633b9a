/*
 * Resolves the seven views of an IntegralGoodView.ViewHolder by id in the inflated row: web view,
 * goods title, money, number, jfdw, image pager and its indicator text. It clears them all on
 * unbind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.view.MyViewPage;

public class IntegralGoodView$ViewHolder_ViewBinding implements Unbinder {
  private IntegralGoodView.ViewHolder target;

  @UiThread
  public IntegralGoodView$ViewHolder_ViewBinding(IntegralGoodView.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has another type, and names the
    // field in the message. A mismatched layout therefore fails here when the holder is created.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.mGoodDetailTitle = Utils.findRequiredViewAsType(source, R.id.good_detail_title, "field 'mGoodDetailTitle'", TextView.class);
    target.mGoodDetailMoney = Utils.findRequiredViewAsType(source, R.id.good_detail_money, "field 'mGoodDetailMoney'", TextView.class);
    target.mGoodDetailNumber = Utils.findRequiredViewAsType(source, R.id.good_detail_number, "field 'mGoodDetailNumber'", TextView.class);
    target.jfdw = Utils.findRequiredViewAsType(source, R.id.good_detail_jfdw, "field 'jfdw'", TextView.class);
    target.myViewPage = Utils.findRequiredViewAsType(source, R.id.goodadver_vp_vp, "field 'myViewPage'", MyViewPage.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.goodadver_tv_i, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralGoodView.ViewHolder target = this.target;
    // Clearing target first makes any later unbind throw instead of repeating the field resets.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.mGoodDetailTitle = null;
    target.mGoodDetailMoney = null;
    target.mGoodDetailNumber = null;
    target.jfdw = null;
    target.myViewPage = null;
    target.title = null;
  }
}
