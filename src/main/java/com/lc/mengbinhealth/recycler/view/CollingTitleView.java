/*
 * Single-row header block for a vlayout list that shows the collage title. Its only behaviour is
 * on the more-goods text. A tap there posts a Page event carrying "0" on the default EventBus,
 * then starts CollageActivity with the boolean extra status set to true. There is no data list
 * behind it.
 */
package com.lc.mengbinhealth.recycler.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.CollageActivity;
import com.lc.mengbinhealth.eventbus.Page;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

public class CollingTitleView extends DelegateAdapter.Adapter<CollingTitleView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;


    public CollingTitleView(Activity activity) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) View.inflate(activity, R.layout.item_collage_title, null)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Set on every bind; the row has no per-position state, so rebinding a recycled holder
        // just replaces the listener.
        holder.rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new Page("0"));
                activity.startActivity(new Intent(activity, CollageActivity.class).putExtra("status", true));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every header row reports view type 7, so all holders of this adapter are interchangeable
        // when recycled.
        return 7;
    }

    @Override
    public int getItemCount() {
        // Exactly one header row, whatever the position or data.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.collage_title_moregood)
        TextView rule;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
