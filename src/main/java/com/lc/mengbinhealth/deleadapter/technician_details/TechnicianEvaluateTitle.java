/*
 * Shows a one-row header with a title and a "查看全部" link. The public constructor fixes the title
 * and builds the intent for EngineerAllEvaluateActivity, while the protected one lets subclasses
 * supply both. The intent is made once in the constructor and started on every tap.
 */
package com.lc.mengbinhealth.deleadapter.technician_details;

import android.app.Activity;
import android.content.Intent;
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
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.EngineerAllEvaluateActivity;
import com.lc.mengbinhealth.utils.ChangeUtils;

/**
 * The title above the reviews of a technician; "all" opens the full review list.
 */
public class TechnicianEvaluateTitle extends DelegateAdapter.Adapter<TechnicianEvaluateTitle.ViewHolder> {
    private Activity activity;
    private String title;
    private Intent all;

    public TechnicianEvaluateTitle(Activity activity, String store_id, String store_engineer_id) {
        // Both ids are put as string extras under the keys store_engineer_id and store_id; a null
        // id is put as null.
        this(activity, "用户评价", new Intent(activity, EngineerAllEvaluateActivity.class)
                .putExtra("store_engineer_id", store_engineer_id).putExtra("store_id", store_id));
    }

    /**
     * A title with its own text, whose "all" starts the given screen.
     */
    protected TechnicianEvaluateTitle(Activity activity, String title, Intent all) {
        this.activity = activity;
        this.title = title;
        this.all = all;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_evaluate_title, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(title);
        holder.all.setText("查看全部");
        ChangeUtils.setTextColor(holder.all);
        // A listener is set again on each bind, replacing the earlier one, and it starts the one
        // stored intent through the stored activity.
        holder.all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(all);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Type 4 keeps this header apart from the technician head (2) and the review rows (5) when
        // RecyclerView recycles by view type.
        return 4;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the number of reviews.
        return 1;
    }

    /**
     * This is an inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.evaluate_title)
        TextView title;
        @BindView(R.id.evaluate_all)
        TextView all;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
