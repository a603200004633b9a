/*
 * Looks up the four tab containers of FjmdClassfyTabAdapter.ViewHolder by resource id and stores
 * them in the holder's fields, then clears them again on unbind. The target field is the only
 * state here: the constructor sets it and unbind nulls it, so the bindings can be released only
 * once.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class FjmdClassfyTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FjmdClassfyTabAdapter.ViewHolder target;

  @UiThread
  public FjmdClassfyTabAdapter$ViewHolder_ViewBinding(FjmdClassfyTabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mFjmdTabAllclassfy = Utils.findRequiredViewAsType(source, R.id.fjmd_tab_allclassfy, "field 'mFjmdTabAllclassfy'", LinearLayout.class);
    target.mFjmdTabFjmd = Utils.findRequiredViewAsType(source, R.id.fjmd_tab_fjmd, "field 'mFjmdTabFjmd'", LinearLayout.class);
    target.mFjmdTabZnpx = Utils.findRequiredViewAsType(source, R.id.fjmd_tab_znpx, "field 'mFjmdTabZnpx'", LinearLayout.class);
    target.mFjmdTabSx = Utils.findRequiredViewAsType(source, R.id.fjmd_tab_sx, "field 'mFjmdTabSx'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FjmdClassfyTabAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFjmdTabAllclassfy = null;
    target.mFjmdTabFjmd = null;
    target.mFjmdTabZnpx = null;
    target.mFjmdTabSx = null;
  }
}
