/*
 * Wires a CollingView.ViewHolder to the views inside one inflated row and later releases them. The
 * constructor resolves every holder field from the source view by resource id in one pass. unbind
 * clears those same fields and the back reference. Callers construct first and call unbind at most
 * once; the target is held only between those two calls.
 */
package com.lc.mengbinhealth.recycler.view;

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
import com.lc.mengbinhealth.view.CollageDetailView;

/**
 * Implements Unbinder so the holder's bindings can be torn down through ButterKnife's common
 * interface.
 */
public class CollingView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null afterwards marks the binding as cleared.
   */
  private CollingView.ViewHolder target;

  /**
   * Annotated for the UI thread because it reads the view hierarchy of the inflated row.
   */
  @UiThread
  public CollingView$ViewHolder_ViewBinding(CollingView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. ButterKnife's
    // Utils throws IllegalStateException, quoting the field description string, when the id is
    // absent or the view has another type. A layout missing any of these ids therefore fails here,
    // at construction.
    target.titleBg = Utils.findRequiredViewAsType(source, R.id.collage_detaile_title, "field 'titleBg'", LinearLayout.class);
    target.avater = Utils.findRequiredViewAsType(source, R.id.collage_detaile_avater, "field 'avater'", ImageView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.collage_detaile_state, "field 'state'", ImageView.class);
    target.goodimage = Utils.findRequiredViewAsType(source, R.id.collage_detaile_goodimage, "field 'goodimage'", ImageView.class);
    target.iamge1 = Utils.findRequiredViewAsType(source, R.id.collage_detailing_iamge1, "field 'iamge1'", ImageView.class);
    target.iamge2 = Utils.findRequiredViewAsType(source, R.id.collage_detailing_iamge2, "field 'iamge2'", ImageView.class);
    target.iamge3 = Utils.findRequiredViewAsType(source, R.id.collage_detailing_iamge3, "field 'iamge3'", ImageView.class);
    target.iamgeSuccess1 = Utils.findRequiredViewAsType(source, R.id.mycollage_success_iamge1, "field 'iamgeSuccess1'", ImageView.class);
    target.iamgeSuccess2 = Utils.findRequiredViewAsType(source, R.id.mycollage_success_iamge2, "field 'iamgeSuccess2'", ImageView.class);
    target.iamgeSuccess3 = Utils.findRequiredViewAsType(source, R.id.mycollage_success_iamge3, "field 'iamgeSuccess3'", ImageView.class);
    target.iamgeFail1 = Utils.findRequiredViewAsType(source, R.id.mycollage_fail_iamge1, "field 'iamgeFail1'", ImageView.class);
    target.iamgeFail2 = Utils.findRequiredViewAsType(source, R.id.mycollage_fail_iamge2, "field 'iamgeFail2'", ImageView.class);
    target.iamgeFail3 = Utils.findRequiredViewAsType(source, R.id.mycollage_fail_iamge3, "field 'iamgeFail3'", ImageView.class);
    target.succ = Utils.findRequiredViewAsType(source, R.id.collage_my_iv, "field 'succ'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.collage_detaile_name, "field 'name'", TextView.class);
    target.renshu = Utils.findRequiredViewAsType(source, R.id.collage_detaile_ren, "field 'renshu'", TextView.class);
    target.gooddes = Utils.findRequiredViewAsType(source, R.id.collage_detaile_gooddes, "field 'gooddes'", TextView.class);
    target.ptjPrice = Utils.findRequiredViewAsType(source, R.id.collage_detaile_price, "field 'ptjPrice'", TextView.class);
    target.yJPrice = Utils.findRequiredViewAsType(source, R.id.collage_detaile_bigprice, "field 'yJPrice'", TextView.class);
    // The cast targets the app's CollageDetailView, so the view with id collage_detaile_time in
    // the layout must be that custom view.
    target.collageDetailView = Utils.findRequiredViewAsType(source, R.id.collage_detaile_time, "field 'collageDetailView'", CollageDetailView.class);
    target.ren = Utils.findRequiredViewAsType(source, R.id.collage_detaile_ren2, "field 'ren'", TextView.class);
    target.ptls = Utils.findRequiredViewAsType(source, R.id.collage_detaile_sq, "field 'ptls'", TextView.class);
    target.ingbg3 = Utils.findRequiredViewAsType(source, R.id.collage_detaile_ing3, "field 'ingbg3'", LinearLayout.class);
    target.detaiilsuccess_bg = Utils.findRequiredViewAsType(source, R.id.collage_detaiilsuccess_bg, "field 'detaiilsuccess_bg'", LinearLayout.class);
    target.fail_bg = Utils.findRequiredViewAsType(source, R.id.colllage_fail_bg, "field 'fail_bg'", LinearLayout.class);
    target.sytime = Utils.findRequiredViewAsType(source, R.id.collage_detaile_sytime, "field 'sytime'", TextView.class);
    target.mycollage = Utils.findRequiredViewAsType(source, R.id.collage_my_title, "field 'mycollage'", TextView.class);
    target.wyctSuccess = Utils.findRequiredViewAsType(source, R.id.mycollage_success_wyct, "field 'wyctSuccess'", TextView.class);
    target.wyct = Utils.findRequiredViewAsType(source, R.id.collage_detailing_wyct, "field 'wyct'", TextView.class);
    target.zkyt = Utils.findRequiredViewAsType(source, R.id.mycollage_fail_zkyt, "field 'zkyt'", TextView.class);
    target.qtpt = Utils.findRequiredViewAsType(source, R.id.mycollage_fail_qtpt, "field 'qtpt'", TextView.class);
    target.tz = Utils.findRequiredViewAsType(source, R.id.collage_detaile_tz, "field 'tz'", TextView.class);
    target.successtz = Utils.findRequiredViewAsType(source, R.id.mycollage_success_tz, "field 'successtz'", TextView.class);
    // After this last lookup every holder field is non-null, which onBindViewHolder relies on
    // because it uses the fields without checks.
    target.successtitle = Utils.findRequiredViewAsType(source, R.id.collage_detaile_successtitle, "field 'successtitle'", RelativeLayout.class);
  }

  /**
   * CallSuper means a subclass overriding unbind has to call this version so the holder fields
   * still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is nulled before the holder fields are cleared.
    CollingView.ViewHolder target = this.target;
    // A second unbind finds the field already null and throws, so unbinding is a one-time step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's field references to the row's views.
    target.titleBg = null;
    target.avater = null;
    target.state = null;
    target.goodimage = null;
    target.iamge1 = null;
    target.iamge2 = null;
    target.iamge3 = null;
    target.iamgeSuccess1 = null;
    target.iamgeSuccess2 = null;
    target.iamgeSuccess3 = null;
    target.iamgeFail1 = null;
    target.iamgeFail2 = null;
    target.iamgeFail3 = null;
    target.succ = null;
    target.name = null;
    target.renshu = null;
    target.gooddes = null;
    target.ptjPrice = null;
    target.yJPrice = null;
    target.collageDetailView = null;
    target.ren = null;
    target.ptls = null;
    target.ingbg3 = null;
    target.detaiilsuccess_bg = null;
    target.fail_bg = null;
    target.sytime = null;
    target.mycollage = null;
    target.wyctSuccess = null;
    target.wyct = null;
    target.zkyt = null;
    target.qtpt = null;
    target.tz = null;
    target.successtz = null;
    target.successtitle = null;
  }
}
