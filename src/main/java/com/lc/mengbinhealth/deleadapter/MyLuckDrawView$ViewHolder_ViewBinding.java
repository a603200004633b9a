/*
 * Binds the eight widgets of a lucky-draw row holder and clears them again on unbind. The
 * constructor looks up each view in the row by its id, casts it, and stores it in the holder field
 * of the same name. The constructor must run with the inflated row before any holder field is
 * read, and unbind must come after it.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

/**
 * Keeps the holder only between construction and unbind, so the row's views can be released from
 * it.
 */
public class MyLuckDrawView$ViewHolder_ViewBinding implements Unbinder {
	private MyLuckDrawView.ViewHolder target;

	@UiThread
	public MyLuckDrawView$ViewHolder_ViewBinding(MyLuckDrawView.ViewHolder target, View source) {
		this.target = target;

		// findRequiredViewAsType throws, naming the field in its message, if source lacks the id
		// or the view found is not of the given class, so every one of these ids must exist in the
		// row layout.
		target.mPic = Utils.findRequiredViewAsType(source, R.id.draw_item_iv, "field 'mPic'", ImageView.class);
		target.mTitle = Utils.findRequiredViewAsType(source, R.id.draw_item_title, "field 'mTitle'", TextView.class);
		target.mState = Utils.findRequiredViewAsType(source, R.id.draw_item_state, "field 'mState'", TextView.class);
		target.mTime = Utils.findRequiredViewAsType(source, R.id.draw_item_time, "field 'mTime'", TextView.class);
		target.mTxdz = Utils.findRequiredViewAsType(source, R.id.draw_item_txdz, "field 'mTxdz'", TextView.class);
		target.qrsh = Utils.findRequiredViewAsType(source, R.id.draw_item_qrsh, "field 'qrsh'", TextView.class);
		target.ckwl = Utils.findRequiredViewAsType(source, R.id.draw_item_ckwl, "field 'ckwl'", TextView.class);
		target.bottom = Utils.findRequiredViewAsType(source, R.id.draw_item_bottom, "field 'bottom'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MyLuckDrawView.ViewHolder target = this.target;
		// A second unbind finds target already null and throws, so bindings can be cleared only
		// once per binding object.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The holder reference is dropped before its fields are nulled, and the local copy is used
		// for the rest of the method.
		this.target = null;

		target.mPic = null;
		target.mTitle = null;
		target.mState = null;
		target.mTime = null;
		target.mTxdz = null;
		target.qrsh = null;
		target.ckwl = null;
		target.bottom = null;
	}
}
