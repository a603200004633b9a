/*
 * Provides a single row for a vlayout page that holds two tap targets and no bound data. Binding
 * only attaches click listeners. One opens EndorsementGoodActivity with no extras, and the other
 * opens InvokeDistributionActivity carrying distribution_id under the "id" key. The id is the only
 * state: it is passed in by the constructor and read when the tap happens.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.EndorsementGoodActivity;
import com.lc.mengbinhealth.activity.InvokeDistributionActivity;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class MyLevelSjbdView extends DelegateAdapter.Adapter<MyLevelSjbdView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Public and read by the click listener at tap time, so assigning a new value here changes the
     * id sent on the next tap without rebinding.
     */
    public String distribution_id;

    public MyLevelSjbdView(Activity activity, String distribution_id) {
        this.activity = activity;
        this.distribution_id = distribution_id;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MyLevelSjbdView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout parameters but without attaching, since RecyclerView
        // adds the row itself.
        return new MyLevelSjbdView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.distribution_my_level_sjbd, parent, false)));
    }

    @Override
    public void onBindViewHolder(MyLevelSjbdView.ViewHolder holder, int position) {
        // Listeners are set again on each bind and replace the previous ones on the same views, so
        // rebinding does not stack handlers.
        holder.mSjbdItemQgm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, EndorsementGoodActivity.class));
            }
        });
        holder.mSjbdItemQyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, InvokeDistributionActivity.class).putExtra("id", distribution_id));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return 4;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sjbd_item_qyq)
        RelativeLayout mSjbdItemQyq;
        @BindView(R.id.sjbd_item_qgm)
        RelativeLayout mSjbdItemQgm;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
