/*
 * Adds a single fixed row with a details link to a vlayout DelegateAdapter list. It carries no
 * data, and tapping the link posts a ScrollProgress event carrying 5 on the default EventBus.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.eventbus.ScrollProgress;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

public class PullDetailView extends DelegateAdapter.Adapter<PullDetailView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;


    public PullDetailView(Activity context) {
        this.activity = context;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the look-details layout and passes it through the scale helper; the cast needs
        // the layout root to be a ViewGroup.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_lookdetails_item, parent, false)));

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The listener is set again on each bind, replacing the one a recycled holder may still
        // carry.
        holder.lookdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value 5 is passed to ScrollProgress unchanged; a new event object is posted
                // for every tap.
                EventBus.getDefault().post(new ScrollProgress(5));
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 12, distinct from the 0, 1, 3 and 7 used by the other adapters here.
        return 12;
    }

    @Override
    public int getItemCount() {
        // There is always one row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.good_detail_lookdetail)
        LinearLayout lookdetail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
