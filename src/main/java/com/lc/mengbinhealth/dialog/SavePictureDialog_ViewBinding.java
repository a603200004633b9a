/*
 * Looks up the poster views of a SavePictureDialog by id and stores them in its fields. The
 * dismiss area, the save button and the bip preview each get a debouncing listener that passes the
 * clicked view to the same onClick(View). unbind clears all thirteen fields and the three
 * listeners, and a second call throws IllegalStateException.
 */
package com.lc.mengbinhealth.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class SavePictureDialog_ViewBinding implements Unbinder {
  private SavePictureDialog target;

  private View savePicDismissView;
  private View savePicSaveView;
  private View savePicBipView;

  @UiThread
  public SavePictureDialog_ViewBinding(SavePictureDialog target) {
    // A dialog's views live in its window, so lookup starts at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SavePictureDialog_ViewBinding(final SavePictureDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException quoting its description when the id is absent.
    // castView throws when the view has another type. Because the dialog binds in its constructor,
    // a layout mismatch fails there and not at first use.
    view = Utils.findRequiredView(source, R.id.save_pic_dismiss, "field 'mSavePicDismiss' and method 'onClick'");
    target.mSavePicDismiss = Utils.castView(view, R.id.save_pic_dismiss, "field 'mSavePicDismiss'", RelativeLayout.class);
    // The three clickable views are held apart from the target's fields so unbind can still detach
    // their listeners after those fields are nulled.
    savePicDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onClick(View) switch on the clicked view's id. All three listeners share
        // that entry point.
        target.onClick(p0);
      }
    });
    // Views without a click handler are only found, cast and stored.
    target.mPosterGoodImage = Utils.findRequiredViewAsType(source, R.id.poster_good_image, "field 'mPosterGoodImage'", ImageView.class);
    target.mPosterGoodTitle = Utils.findRequiredViewAsType(source, R.id.poster_good_title, "field 'mPosterGoodTitle'", TextView.class);
    target.mPosterGoodXsqg = Utils.findRequiredViewAsType(source, R.id.poster_good_xsqg, "field 'mPosterGoodXsqg'", ImageView.class);
    target.mPosterGoodKj = Utils.findRequiredViewAsType(source, R.id.poster_good_kj, "field 'mPosterGoodKj'", RelativeLayout.class);
    target.mPosterGoodGroup = Utils.findRequiredViewAsType(source, R.id.poster_good_group, "field 'mPosterGoodGroup'", RelativeLayout.class);
    target.mPosterGoodPrice = Utils.findRequiredViewAsType(source, R.id.poster_good_price, "field 'mPosterGoodPrice'", TextView.class);
    target.mPosterGoodSales = Utils.findRequiredViewAsType(source, R.id.poster_good_sales, "field 'mPosterGoodSales'", TextView.class);
    target.mPosterGoodQr = Utils.findRequiredViewAsType(source, R.id.poster_good_qr, "field 'mPosterGoodQr'", ImageView.class);
    target.mPosterGoodBottomtype = Utils.findRequiredViewAsType(source, R.id.poster_good_bottomtype, "field 'mPosterGoodBottomtype'", ImageView.class);
    target.mPosterBg = Utils.findRequiredViewAsType(source, R.id.poster_bg, "field 'mPosterBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.save_pic_save, "field 'mSavePicSave' and method 'onClick'");
    target.mSavePicSave = Utils.castView(view, R.id.save_pic_save, "field 'mSavePicSave'", TextView.class);
    savePicSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The preview image is bound the same way as the two buttons, so taps on it also reach
    // onClick.
    view = Utils.findRequiredView(source, R.id.save_pic_bip, "field 'bip' and method 'onClick'");
    target.bip = Utils.castView(view, R.id.save_pic_bip, "field 'bip'", ImageView.class);
    savePicBipView = view;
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
    SavePictureDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind sees null and throws instead of running the
    // teardown again.
    this.target = null;

    target.mSavePicDismiss = null;
    target.mPosterGoodImage = null;
    target.mPosterGoodTitle = null;
    target.mPosterGoodXsqg = null;
    target.mPosterGoodKj = null;
    target.mPosterGoodGroup = null;
    target.mPosterGoodPrice = null;
    target.mPosterGoodSales = null;
    target.mPosterGoodQr = null;
    target.mPosterGoodBottomtype = null;
    target.mPosterBg = null;
    target.mSavePicSave = null;
    target.bip = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referencing the dialog.
    savePicDismissView.setOnClickListener(null);
    savePicDismissView = null;
    savePicSaveView.setOnClickListener(null);
    savePicSaveView = null;
    savePicBipView.setOnClickListener(null);
    savePicBipView = null;
  }
}
