/*
 * Looks up the seven views of one photo or video grid cell by resource id and stores them in an
 * EvaluatePictureAdapter.ViewHolder, then nulls them in unbind. The video layout (viewGroup), the
 * empty-slot layout (nophone) and the filled-photo layout (yesphone) are the three containers the
 * adapter switches between. Binding fails at construction if any id is missing from the cell
 * layout.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class EvaluatePictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EvaluatePictureAdapter.ViewHolder target;

  @UiThread
  public EvaluatePictureAdapter$ViewHolder_ViewBinding(EvaluatePictureAdapter.ViewHolder target, View source) {
    this.target = target;

    target.phone = Utils.findRequiredViewAsType(source, R.id.bottom_phone, "field 'phone'", ImageView.class);
    target.ss = Utils.findRequiredViewAsType(source, R.id.bottom_phone_ss, "field 'ss'", ImageView.class);
    target.viewGroup = Utils.findRequiredViewAsType(source, R.id.item_evaluate_video, "field 'viewGroup'", ViewGroup.class);
    target.nophone = Utils.findRequiredViewAsType(source, R.id.item_evaluate_nophone, "field 'nophone'", ViewGroup.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.evaluate_image, "field 'image'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.evaluate_delete, "field 'delete'", ImageView.class);
    target.yesphone = Utils.findRequiredViewAsType(source, R.id.item_evaluate_yesphone, "field 'yesphone'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluatePictureAdapter.ViewHolder target = this.target;
    // A second unbind throws here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the holder before clearing the holder's fields.
    this.target = null;

    target.phone = null;
    target.ss = null;
    target.viewGroup = null;
    target.nophone = null;
    target.image = null;
    target.delete = null;
    target.yesphone = null;
  }
}
