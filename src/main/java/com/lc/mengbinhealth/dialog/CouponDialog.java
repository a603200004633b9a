/*
 * Presents a bottom sheet that lists collectable coupons through GetCouponAdapter in a
 * RecyclerView laid out by vlayout's VirtualLayoutManager. Its completion button calls the
 * subclass's onComplete and then closes the dialog.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.deleadapter.GetCouponAdapter;
import com.lc.mengbinhealth.recycler.item.GoodCouponItem;
import com.lc.mengbinhealth.utils.ChangeUtils;

import java.util.List;

public abstract class CouponDialog extends BaseDialog implements View.OnClickListener {
    public RecyclerView recyclerView;
    public TextView complete;

    /**
     * The coupon list is passed straight to the adapter and the dialog keeps no other reference to
     * it. Touching outside cancels the dialog without calling onComplete.
     */
    public CouponDialog(@NonNull Context context, List<GoodCouponItem.Coupon> couponList) {
        super(context);
        setContentView(R.layout.dialog_coupon);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        recyclerView = findViewById(R.id.good_coupon_rec);
        complete = findViewById(R.id.good_coupon_complete);
        complete.setOnClickListener(this);
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(virtualLayoutManager);
        GetCouponAdapter getCouponAdapter = new GetCouponAdapter(context, couponList);
        recyclerView.setAdapter(getCouponAdapter);
        ChangeUtils.setViewBackground(complete);
    }

    @Override
    public void onClick(View v) {
        // Only the completion button triggers onComplete. Any click that reaches this method
        // dismisses the dialog afterwards.
        if (v.getId() == R.id.good_coupon_complete) {
            onComplete();
        }
        dismiss();
    }

    public abstract void onComplete();
}
