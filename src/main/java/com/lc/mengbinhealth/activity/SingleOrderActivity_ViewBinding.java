/*
 * Connects SingleOrderActivity to its layout: it finds the recycler, submit button and price label
 * by id in a source view and stores them in the activity's fields. It also routes submit clicks to
 * the activity's onClick through a DebouncingOnClickListener. unbind clears the fields and the
 * listener.
 */
package com.lc.mengbinhealth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.mengbinhealth.R;

public class SingleOrderActivity_ViewBinding implements Unbinder {
	private SingleOrderActivity target;

	private View view2131297007;

	@UiThread
	public SingleOrderActivity_ViewBinding(SingleOrderActivity target) {
		// Uses the window's decor view as the search root for all three ids.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SingleOrderActivity_ViewBinding(final SingleOrderActivity target, View source) {
		this.target = target;

		View view;
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.confirm_order_rec, "field 'recyclerView'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.confirm_order_submit_order, "field 'mConfirmOrderSubmitOrder' and method 'onClick'");
		target.mConfirmOrderSubmitOrder = Utils.castView(view, R.id.confirm_order_submit_order, "field 'mConfirmOrderSubmitOrder'", TextView.class);
		// The button is kept so unbind can remove its click listener.
		view2131297007 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mConfirmOrderPrice = Utils.findRequiredViewAsType(source, R.id.confirm_order_price, "field 'mConfirmOrderPrice'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SingleOrderActivity target = this.target;
		// Nulling target first makes a second unbind throw instead of clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
		target.mConfirmOrderSubmitOrder = null;
		target.mConfirmOrderPrice = null;

		view2131297007.setOnClickListener(null);
		view2131297007 = null;
	}
}
