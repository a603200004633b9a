/*
 * Fills each view field of a LotteryRecordView.ViewHolder by finding its resource id inside the
 * item view, and later clears those fields again. The constructor has to run before the holder's
 * fields are read, and unbind may succeed once per binding, since a second call throws
 * IllegalStateException.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class LotteryRecordView$ViewHolder_ViewBinding implements Unbinder {
  private LotteryRecordView.ViewHolder target;

  @UiThread
  public LotteryRecordView$ViewHolder_ViewBinding(LotteryRecordView.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field when the id is absent
    // from source or the view is not of the given class, so a layout change surfaces at bind time
    // rather than as a later null.
    target.bg = Utils.findRequiredViewAsType(source, R.id.item_nine_bg, "field 'bg'", RelativeLayout.class);
    target.redbg = Utils.findRequiredViewAsType(source, R.id.item_nine_redbg, "field 'redbg'", RelativeLayout.class);
    target.good = Utils.findRequiredViewAsType(source, R.id.item_nine_good, "field 'good'", RelativeLayout.class);
    target.goodiv = Utils.findRequiredViewAsType(source, R.id.item_nine_goodiv, "field 'goodiv'", ImageView.class);
    target.goodname = Utils.findRequiredViewAsType(source, R.id.item_nine_goodname, "field 'goodname'", TextView.class);
    target.thanks = Utils.findRequiredViewAsType(source, R.id.item_nine_thanks, "field 'thanks'", RelativeLayout.class);
    target.cj = Utils.findRequiredViewAsType(source, R.id.item_nine_cj, "field 'cj'", RelativeLayout.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.item_nine_integral, "field 'integral'", RelativeLayout.class);
    target.iv_xxcy = Utils.findRequiredViewAsType(source, R.id.iv_xxcy, "field 'iv_xxcy'", ImageView.class);
    target.tv_ljcj = Utils.findRequiredViewAsType(source, R.id.tv_ljcj, "field 'tv_ljcj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryRecordView.ViewHolder target = this.target;
    // Clearing the target reference before the fields makes any repeated unbind hit this check
    // instead of nulling an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.redbg = null;
    target.good = null;
    target.goodiv = null;
    target.goodname = null;
    target.thanks = null;
    target.cj = null;
    target.integral = null;
    target.iv_xxcy = null;
    target.tv_ljcj = null;
  }
}
