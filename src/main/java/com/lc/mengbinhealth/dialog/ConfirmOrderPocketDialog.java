/*
 * Bottom dialog that lists red packets in a vlayout RecyclerView and passes the chosen ones to the
 * abstract onComplete when the complete button is tapped. It uses the same layout and flow as the
 * coupon dialog: the adapter's OnChoose callback keeps the latest list in data, and onClick
 * forwards it and dismisses.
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
import com.lc.mengbinhealth.deleadapter.ConfirmOrderPocketAdapter;
import com.lc.mengbinhealth.recycler.item.RedPocketItem;
import com.lc.mengbinhealth.utils.ChangeUtils;

import java.util.List;

public abstract class ConfirmOrderPocketDialog extends BaseDialog implements View.OnClickListener {
    public RecyclerView recyclerView;
    public TextView complete;
    /**
     * Chosen red packets. The field stays null until the adapter's first callback, and onComplete
     * then receives null.
     */
    public List<RedPocketItem> data;

    public ConfirmOrderPocketDialog(@NonNull Context context, List<RedPocketItem> items) {
        super(context);
        // It shares confirm_order_dialog with the coupon dialog; only the title string differs.
        setContentView(R.layout.confirm_order_dialog);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        recyclerView = findViewById(R.id.confirm_coupon_rec);
        TextView title = findViewById(R.id.confirm_coupon_title);
        title.setText(context.getResources().getString(R.string.redpocket));
        complete = findViewById(R.id.confirm_coupon_complete);
        complete.setOnClickListener(this);

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        // The DelegateAdapter must wrap the same layout manager the RecyclerView is given.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(delegateAdapter);
        ConfirmOrderPocketAdapter pocketAdapter=new ConfirmOrderPocketAdapter(context, items, new ConfirmOrderPocketAdapter.OnChoose() {
            @Override
            public void date(List<RedPocketItem> items) {
                // The whole list is replaced on each callback.
                data=items;
            }
        });
        delegateAdapter.addAdapter(pocketAdapter);

        ChangeUtils.setViewBackground(complete);
    }


    @Override
    public void onClick(View v) {
        // The dialog closes whichever view was clicked; only complete triggers onComplete first.
        if (v.getId() == R.id.confirm_coupon_complete) {
            onComplete(data);
        }
        this.dismiss();
    }

    public abstract void onComplete(List<RedPocketItem> data);
}
