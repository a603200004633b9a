/*
 * Shows the delivery address as a single header row of a vlayout list, taken from the
 * LogisticsTopItem passed to the constructor. onCreateViewHolder inflates logistics_top,
 * onBindViewHolder writes the address after a [收货地址] prefix, and the adapter always reports one
 * item with view type 0. The DashView bound in the holder keeps whatever look the layout gives it,
 * since onBindViewHolder sets only the address.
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
import com.fang.dashview.DashView;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.LogisticsTopItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

// 物流顶部视图
public class LogisticsTopView extends DelegateAdapter.Adapter<LogisticsTopView.ViewHolder> {
    private LogisticsTopItem logisticsTopItem;

    private LinearLayoutHelper layoutHelper;
    private Activity activity;

    public LogisticsTopView(final Activity activity, final LogisticsTopItem banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        logisticsTopItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.logistics_top, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A null address still produces text, because string concatenation renders it as "null"
        // after the prefix.
        holder.address.setText("[收货地址]" + logisticsTopItem.address);
    }

    @Override
    public int getItemViewType(final int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.logistics_top_address)
        TextView address;
        @BindView(R.id.logistics_top_dashview)
        DashView dashView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
