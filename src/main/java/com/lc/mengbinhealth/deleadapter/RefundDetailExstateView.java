/*
 * Supplies a one-row list section that shows a return shipment's carrier, tracking number, latest
 * state and time. The values are read from the RefundDetailExstateItem at bind time. The row uses
 * a linear layout helper and view type 5.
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
import com.lc.mengbinhealth.recycler.item.RefundDetailExstateItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 物流状态
 */
public class RefundDetailExstateView extends DelegateAdapter.Adapter<RefundDetailExstateView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    private RefundDetailExstateItem item;

    public RefundDetailExstateView(Activity activity, RefundDetailExstateItem stateItem) {
        this.activity = activity;
        // One linear helper per adapter, handed back unchanged by onCreateLayoutHelper.
        layoutHelper = new LinearLayoutHelper();
        this.item = stateItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public RefundDetailExstateView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row is not attached to the parent and goes through the screen-scaling
        // helper before it is wrapped.
        return new RefundDetailExstateView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup
                ((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.refund_details_express_state, parent, false)));
    }

    @Override
    public void onBindViewHolder(RefundDetailExstateView.ViewHolder holder, int position) {
        // Builds the label by concatenation. For example, name "X" and number "123" give
        // "退货物流:X(123)", and a null part prints as "null".
        holder.name.setText("退货物流:" + item.name + "(" + item.number + ")");
        holder.state.setText(item.state);
        holder.time.setText(item.time);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 5 separates this row from the other detail sections.
        return 5;
    }

    @Override
    public int getItemCount() {
        // There is always one row, bound from the single item.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.refund_detail_express_name)
        TextView name;
        @BindView(R.id.refund_detail_express_state)
        TextView state;
        @BindView(R.id.refund_detail_express_time)
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
