/*
 * Supplies a single fixed row to a DelegateAdapter list, inflated from orderconfirm_cut. Inflation
 * passes the root through the scale-screen helper's loadViewGroup before the holder binds its
 * money TextView. Binding only restyles that TextView's color through ChangeUtils; no text or data
 * is set here.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class OrderConfirmCutAdapter extends DelegateAdapter.Adapter<OrderConfirmCutAdapter.ViewHolder> {
    public Context context;
    private LinearLayoutHelper layoutHelper;

    public OrderConfirmCutAdapter(Context context) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast assumes the layout's root is a ViewGroup; otherwise creation fails with
        // ClassCastException.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.orderconfirm_cut, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The adapter sets no text, so the row shows whatever text the layout holds, recolored.
        ChangeUtils.setTextColor(holder.mOrderconfirmCutMoney);
    }

    @Override
    public int getItemCount() {
        // Always one row, independent of any order data.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.orderconfirm_cut_money)
        TextView mOrderconfirmCutMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
