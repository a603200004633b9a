/*
 * Finds the five views of a BlankViewAdapter row by id: the blank background, the empty-hint
 * container, its image and its two text views. It stores them in the holder, and unbind sets each
 * one back to null.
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

public class BlankViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BlankViewAdapter.ViewHolder target;

  @UiThread
  public BlankViewAdapter$ViewHolder_ViewBinding(BlankViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails when its id is missing from the fjmd_blank layout, naming the holder field
    // in the message.
    target.mFjmdBlankBg = Utils.findRequiredViewAsType(source, R.id.fjmd_blank_bg, "field 'mFjmdBlankBg'", RelativeLayout.class);
    target.mNearEmptyIv = Utils.findRequiredViewAsType(source, R.id.near_empty_iv, "field 'mNearEmptyIv'", ImageView.class);
    target.mNearEmptyTv1 = Utils.findRequiredViewAsType(source, R.id.near_empty_tv_1, "field 'mNearEmptyTv1'", TextView.class);
    target.mNearEmptyTv2 = Utils.findRequiredViewAsType(source, R.id.near_empty_tv_2, "field 'mNearEmptyTv2'", TextView.class);
    target.mNearEmpty = Utils.findRequiredViewAsType(source, R.id.near_empty, "field 'mNearEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlankViewAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFjmdBlankBg = null;
    target.mNearEmptyIv = null;
    target.mNearEmptyTv1 = null;
    target.mNearEmptyTv2 = null;
    target.mNearEmpty = null;
  }
}
