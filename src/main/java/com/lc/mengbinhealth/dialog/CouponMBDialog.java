/*
 * Presents a bottom sheet listing selectable coupons through a CouponAdapter. When the completion
 * button is clicked, it hands the first selected coupon to the subclass's onComplete and closes.
 * Selection is held in each Data item's isSelect flag and is read back from the adapter only at
 * click time.
 */
package com.lc.mengbinhealth.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.basequick.CouponAdapter;
import com.lc.mengbinhealth.entity.ValidCouponListBean.Data;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;

import java.util.List;

public abstract class CouponMBDialog extends BaseDialog implements View.OnClickListener {
    public RecyclerView recyclerView;
    public TextView complete;
    /**
     * The adapter is kept so onClick can read the current selection from its data list.
     */
    private final CouponAdapter adapter;

    public CouponMBDialog(@NonNull Context context, List<Data> couponList) {
        super(context);
        setContentView(R.layout.dialog_coupon);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        recyclerView = findViewById(R.id.good_coupon_rec);
        complete = findViewById(R.id.good_coupon_complete);
        complete.setOnClickListener(this);


        RecyclerViewUtils.initVertical(context,recyclerView,10,R.color.white,false);
        adapter = new CouponAdapter(couponList);
        recyclerView.setAdapter(adapter);
        ChangeUtils.setViewBackground(complete);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.good_coupon_complete) {
            // The loop scans in adapter order and stops at the first selected entry. For example,
            // selections [false, true, true] pass only the second coupon. With nothing selected,
            // onComplete is not called, but the dialog still dismisses.
            List<Data> datas = adapter.getData();
            for (Data data : datas) {
                if(data.isSelect){
                    onComplete(data);
                    break;
                }
            }
        }
        dismiss();
    }

    public abstract void onComplete(Data data);
}
