/*
 * Shows one logistics entry in a vlayout DelegateAdapter from a LogisticsBottomItem and publishes
 * that item on the default EventBus. The constructor keeps the activity, a LinearLayoutHelper and
 * the item. onCreateViewHolder inflates logistics_bottom. onBindViewHolder writes day, time and
 * state into the three bound TextViews and then posts the item.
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
import com.lc.mengbinhealth.recycler.item.LogisticsBottomItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

public class LogisticsBottomView extends DelegateAdapter.Adapter<LogisticsBottomView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private LogisticsBottomItem goodItem;


    public LogisticsBottomView(Activity context, LogisticsBottomItem banners) {
        this.activity = context;
        layoutHelper = new LinearLayoutHelper();
        this.goodItem = banners;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false. The layout's root has to be a ViewGroup for the cast.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.logistics_bottom, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.day.setText(goodItem.day);
        holder.time.setText(goodItem.time);
        // The content view shows the item's state field.
        holder.content.setText(goodItem.state);
        // The post runs on every bind, so subscribers to LogisticsBottomItem may receive the same
        // object again whenever RecyclerView rebinds this row.
        EventBus.getDefault().post(goodItem);
    }


    @Override
    public int getItemViewType(int position) {
        // Constant type 1 for the single row; onCreateViewHolder ignores it.
        return 1;
    }

    @Override
    public int getItemCount() {
        // Exactly one row, so position is only ever 0 and is not read.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.loginstic_bottom_day)
        TextView day;
        @BindView(R.id.loginstic_bottom_time)
        TextView time;
        @BindView(R.id.loginstic_bottom_context)
        TextView content;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
