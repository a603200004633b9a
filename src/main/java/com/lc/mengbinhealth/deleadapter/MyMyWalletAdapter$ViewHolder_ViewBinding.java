/*
 * Binds the six tile layouts of a wallet holder and clears them again on unbind. The constructor
 * looks up each LinearLayout in the row by its id and stores it in the holder field of the same
 * name. The constructor must run before any holder field is read, and unbind must come after it.
 */
package com.lc.mengbinhealth.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class MyMyWalletAdapter$ViewHolder_ViewBinding implements Unbinder {
	/**
	 * The holder is held from construction until unbind, then set to null.
	 */
	private MyMyWalletAdapter.ViewHolder target;

	@UiThread
	public MyMyWalletAdapter$ViewHolder_ViewBinding(MyMyWalletAdapter.ViewHolder target, View source) {
		this.target = target;

		// findRequiredViewAsType throws, naming the field, if the id is missing from source or
		// that view is not a LinearLayout.
		target.mMywalletLlZhye = Utils.findRequiredViewAsType(source, R.id.mywallet_ll_zhye, "field 'mMywalletLlZhye'", LinearLayout.class);
		target.mMywalletLlCoupun = Utils.findRequiredViewAsType(source, R.id.mywallet_ll_coupun, "field 'mMywalletLlCoupun'", LinearLayout.class);
		target.mMywalletLlRedpocket = Utils.findRequiredViewAsType(source, R.id.mywallet_ll_redpocket, "field 'mMywalletLlRedpocket'", LinearLayout.class);
		target.mMywalletLlIntegral = Utils.findRequiredViewAsType(source, R.id.mywallet_ll_integral, "field 'mMywalletLlIntegral'", LinearLayout.class);
		target.mMywalletLlRecharge = Utils.findRequiredViewAsType(source, R.id.mywallet_ll_recharge, "field 'mMywalletLlRecharge'", LinearLayout.class);
		target.mMywalletLlFkm = Utils.findRequiredViewAsType(source, R.id.mywallet_ll_fkm, "field 'mMywalletLlFkm'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MyMyWalletAdapter.ViewHolder target = this.target;
		// Calling unbind twice throws, because the first call already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The reference is cleared before the fields, and a local copy is used to null them.
		this.target = null;

		target.mMywalletLlZhye = null;
		target.mMywalletLlCoupun = null;
		target.mMywalletLlRedpocket = null;
		target.mMywalletLlIntegral = null;
		target.mMywalletLlRecharge = null;
		target.mMywalletLlFkm = null;
	}
}
