/*
 * Shows a store's coupons in a sheet anchored to the bottom of the screen. The constructor sets
 * the store name and fills a RecyclerView through a vlayout DelegateAdapter holding one
 * GetCouponAdapter built from the given list. The complete button only dismisses the dialog.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.deleadapter.GetCouponAdapter;
import com.lc.mengbinhealth.recycler.item.GoodCouponItem;
import com.lc.mengbinhealth.utils.ChangeUtils;

import java.util.List;

public class CarCouponDialog extends BaseDialog implements View.OnClickListener {
    public TextView shopName;
    public RecyclerView recyclerView;
    public TextView complete;
    public CarCouponDialog(Context context, List<GoodCouponItem.Coupon> list,String store_name) {
        super(context);
        setContentView(R.layout.car_dialog_coupon);
        this.getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        shopName = findViewById(R.id.carcoupon_shopname);
        shopName.setText(store_name);
        recyclerView = findViewById(R.id.carcoupon_coupon_rec);
        complete = findViewById(R.id.carcoupon_coupon_complete);
        complete.setOnClickListener(this);
        // VirtualLayoutManager and DelegateAdapter are paired: the delegate adapter needs the same
        // layout manager the RecyclerView uses so its sections lay out together.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(delegateAdapter);
        // The coupon list is handed directly to GetCouponAdapter, which does all the per-coupon
        // rendering.
        delegateAdapter.addAdapter(new GetCouponAdapter(context,list));
        ChangeUtils.setViewBackground(complete);
    }

    @Override
    public void onClick(View v) {
        // Only the complete button is registered with this listener, so any click here closes the
        // dialog.
        dismiss();
    }
}
