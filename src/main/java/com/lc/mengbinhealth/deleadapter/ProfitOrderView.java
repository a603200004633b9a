/*
 * Supplies one summary row for a vlayout DelegateAdapter list. It inflates the profit order title
 * layout and fills it with the total order count and the accumulated earnings from a single
 * ProfitOrderItem. A tap on the image posts a ProfitMonth event on the default EventBus. The item
 * is held by reference and read at each bind, so changes to its fields appear after the next bind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.eventbus.ProfitMonth;
import com.lc.mengbinhealth.recycler.item.ProfitOrderItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

public class ProfitOrderView extends DelegateAdapter.Adapter<ProfitOrderView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;
    /**
     * Source of both numbers shown in the row; it must be non-null before the first bind.
     */
    private ProfitOrderItem profitTitleItem;

    public ProfitOrderView(Activity activity, ProfitOrderItem banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.profitTitleItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated layout passes through the scale-screen helper before the holder binds its
        // views, and the cast requires the layout root to be a ViewGroup.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.profit_order_title, parent, false)));

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // String concatenation shows a null count as the text "null" rather than throwing.
        holder.order.setText("订单总量: " + profitTitleItem.order_all);
        holder.money.setText("累计收益: " + profitTitleItem.money );
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap posts a new ProfitMonth instance, and the subscribers to that type
                // decide what happens next.
                EventBus.getDefault().post(new ProfitMonth());

            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 0; the other adapters here use 1, 3, 7 and 12.
        return 0;
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, whatever the item holds.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_order_prorec_order)
        TextView order;
        @BindView(R.id.item_order_prorec_monry)
        TextView money;
        @BindView(R.id.item_order_prorec_rl)
        ImageView rl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
