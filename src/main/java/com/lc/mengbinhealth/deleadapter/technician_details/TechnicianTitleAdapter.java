/*
 * Renders one header row from a detail response. The DataBean is kept by reference and read only
 * when the row is bound, so the row shows its values as they stand at bind time. Name, store and
 * address are shown as given, while score and sales get fixed Chinese wording around them.
 */
package com.lc.mengbinhealth.deleadapter.technician_details;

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
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.EngineerDetailGet;
import com.lc.mengbinhealth.utils.ChangeUtils;

/**
 * The head of a technician page: name, score, services done, store and address.
 */
public class TechnicianTitleAdapter extends DelegateAdapter.Adapter<TechnicianTitleAdapter.ViewHolder> {
    private Activity activity;
    private EngineerDetailGet.EngineerDetailBean.DataBean data;

    /**
     * data must not be null, because onBindViewHolder dereferences it without a check.
     */
    public TechnicianTitleAdapter(Activity activity, EngineerDetailGet.EngineerDetailBean.DataBean data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.technician_title_adapter, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(data.engineer_name);
        // A score_format of "4.8" shows as "4.8分"; it is used as text, with no rounding done here.
        holder.score.setText(data.score_format + "分");
        ChangeUtils.setTextColor(holder.score);
        // A total_sales_volume of 12 reads "已服务12次".
        holder.sales.setText("已服务" + data.total_sales_volume + "次");
        holder.store.setText(data.store_name);
        holder.address.setText(data.address);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2, unlike the 4 and 5 of the review title and rows, so holders of this layout are
        // not recycled into them.
        return 2;
    }

    @Override
    public int getItemCount() {
        // One header row per adapter.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.technician_name)
        TextView name;
        @BindView(R.id.technician_score)
        TextView score;
        @BindView(R.id.technician_sales)
        TextView sales;
        @BindView(R.id.technician_store)
        TextView store;
        @BindView(R.id.technician_address)
        TextView address;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
