/*
 * Looks up the nine views of a brand selection row inside the given root and stores each into the
 * matching field of a BrandSelectionView.ViewHolder, then clears them again on unbind. The
 * constructor fills every field before the holder is used. unbind works once: a second call finds
 * target null and throws IllegalStateException.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class BrandSelectionView$ViewHolder_ViewBinding implements Unbinder {
  private BrandSelectionView.ViewHolder target;

  @UiThread
  public BrandSelectionView$ViewHolder_ViewBinding(BrandSelectionView.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is a required one, so a layout missing the id, or holding a view of another
    // class, fails here with the quoted field name in the message rather than leaving a null
    // field.
    target.pic = Utils.findRequiredViewAsType(source, R.id.brand_selection_iv, "field 'pic'", ImageView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.brand_selection_money, "field 'money'", RelativeLayout.class);
    target.mj = Utils.findRequiredViewAsType(source, R.id.brand_selection_mj, "field 'mj'", TextView.class);
    target.gonow = Utils.findRequiredViewAsType(source, R.id.brand_selection_gonow, "field 'gonow'", RelativeLayout.class);
    // The field sanjiao is filled from the id brand_selection_gonow_tv; the names differ, so edit
    // by id.
    target.sanjiao = Utils.findRequiredViewAsType(source, R.id.brand_selection_gonow_tv, "field 'sanjiao'", TextView.class);
    target.good = Utils.findRequiredViewAsType(source, R.id.brand_selection_good, "field 'good'", RelativeLayout.class);
    target.good1 = Utils.findRequiredViewAsType(source, R.id.brand_selection_good1, "field 'good1'", LinearLayout.class);
    target.good2 = Utils.findRequiredViewAsType(source, R.id.brand_selection_good2, "field 'good2'", LinearLayout.class);
    target.good3 = Utils.findRequiredViewAsType(source, R.id.brand_selection_good3, "field 'good3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandSelectionView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes the check above reject any repeat call.
    this.target = null;

    target.pic = null;
    target.money = null;
    target.mj = null;
    target.gonow = null;
    target.sanjiao = null;
    target.good = null;
    target.good1 = null;
    target.good2 = null;
    target.good3 = null;
  }
}
