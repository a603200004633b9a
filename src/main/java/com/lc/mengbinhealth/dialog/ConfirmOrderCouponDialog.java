/*
 * Bottom dialog that lists coupons in a vlayout RecyclerView and reports the selection through the
 * abstract onComplete when the complete button is tapped. The adapter's OnChoose callback stores
 * the latest chosen list in data. onClick then hands that list to onComplete and dismisses.
 * Subclasses supply onComplete to apply the coupons.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.deleadapter.ConfirmOrderCouponAdapter;
import com.lc.mengbinhealth.recycler.item.GoodCouponItem;
import com.lc.mengbinhealth.utils.ChangeUtils;

import java.util.List;

public abstract class ConfirmOrderCouponDialog extends BaseDialog implements View.OnClickListener{



    public RecyclerView recyclerView;

    public TextView complete;

    /**
     * Latest selection reported by the adapter. It is null until the adapter first calls date, so
     * onComplete can receive null if nothing was chosen.
     */
    public List<GoodCouponItem.Coupon> data;

    public ConfirmOrderCouponDialog(@NonNull Context context,List<GoodCouponItem.Coupon> items) {
        super(context);
        // The layout is set in the constructor so that findViewById can resolve the views right
        // away, before show.
        setContentView(R.layout.confirm_order_dialog);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        TextView title=findViewById(R.id.confirm_coupon_title);
        title.setText(context.getResources().getString(R.string.coupun));
        recyclerView=findViewById(R.id.confirm_coupon_rec);
        complete=findViewById(R.id.confirm_coupon_complete);
        complete.setOnClickListener(this);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        // DelegateAdapter is built on the same VirtualLayoutManager the RecyclerView uses, so that
        // it can lay out its sub-adapters.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(delegateAdapter);
        ConfirmOrderCouponAdapter confirmOrderCouponAdapter=new ConfirmOrderCouponAdapter(context, items, new ConfirmOrderCouponAdapter.OnChoose() {
            @Override
            public void date(List<GoodCouponItem.Coupon> item) {
              // Each callback replaces the earlier selection instead of merging with it.
              data=item;
            }
        });


        delegateAdapter.addAdapter(confirmOrderCouponAdapter);

        ChangeUtils.setViewBackground(complete);
    }


    @Override
    public void onClick(View v) {
        // Only the complete button reports a result, but the dialog is dismissed for any view
        // routed here.
        if (v.getId()==R.id.confirm_coupon_complete){
            onComplete(data);
        }
        this.dismiss();
    }

    public abstract void onComplete(List<GoodCouponItem.Coupon> data);
}
