/*
 * Shows one time row in a vlayout DelegateAdapter from a LiftingTimeItem. The constructor keeps
 * the activity, a LinearLayoutHelper and the item. onCreateViewHolder inflates
 * time_lifting_recoverd and binds its single TextView. onBindViewHolder sets that TextView's text
 * from the item's time through MoneyUtils.split.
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
import com.lc.mengbinhealth.recycler.item.LiftingTimeItem;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class LiftingTimeView extends DelegateAdapter.Adapter<LiftingTimeView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private LiftingTimeItem wntjItem;

    public LiftingTimeView(Activity context, LiftingTimeItem banners) {
        this.activity = context;
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself. The cast requires
        // the layout's root to be a ViewGroup.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.time_lifting_recoverd, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // MoneyUtils.split receives the full time string, 5, and the string's length as its
        // arguments. A null time throws before split runs, because length() is evaluated as an
        // argument.
        holder.mLifitingRecoverdTime.setText(MoneyUtils.split(wntjItem.time,5,wntjItem.time.length()));
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 for the only row; viewType is not read when creating holders.
        return 0;
    }

    @Override
    public int getItemCount() {
        // Exactly one row, so position is only ever 0.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lifiting_recoverd_time)
        TextView mLifitingRecoverdTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
