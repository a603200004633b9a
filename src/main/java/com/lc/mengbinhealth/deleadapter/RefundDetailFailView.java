/*
 * Supplies a one-row list section that shows why a refund application was rejected. The reason
 * text is copied from the RefundDetailFailItem each time the row is bound. The row is laid out by
 * a linear helper and reports view type 6.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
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
import com.lc.mengbinhealth.recycler.item.RefundDetailFailItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 申请驳回原因
 */
public class RefundDetailFailView extends DelegateAdapter.Adapter<RefundDetailFailView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    private RefundDetailFailItem wntjItem;

    public RefundDetailFailView(Activity activity, RefundDetailFailItem failItem) {
        this.activity = activity;
        // The linear helper returned by onCreateLayoutHelper places the row as a full-width list
        // entry.
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem = failItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public RefundDetailFailView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row without attaching it, because the RecyclerView adds it, then runs it
        // through the scaling helper.
        return new RefundDetailFailView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup
                ((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.return_details_fail, parent, false)));
    }

    @Override
    public void onBindViewHolder(RefundDetailFailView.ViewHolder holder, int position) {
        // The item's reason is shown as is, with no fallback text for an empty reason.
        holder.reason.setText(wntjItem.reason);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 6 keeps this row's holders apart from the other sections' holders.
        return 6;
    }

    @Override
    public int getItemCount() {
        // The section always has a single row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.refund_detail_fail_reason)
        TextView reason;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
