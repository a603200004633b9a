/*
 * Renders a single header card for one project from one detail record. onCreateViewHolder inflates
 * project_detail_title, the ViewHolder binds its six text views through ButterKnife, and
 * onBindViewHolder copies the record's fields into them. The adapter always reports exactly one
 * row in a linear layout, so it is stacked with other delegate adapters on the same page. The
 * record is kept by reference and read at every bind, so changes to it appear only after a rebind.
 */
package com.lc.mengbinhealth.deleadapter.project_detail;

import android.app.Activity;
import android.graphics.Paint;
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
import com.lc.mengbinhealth.conn.ObjectDetailGet;
import com.lc.mengbinhealth.utils.ChangeUtils;

/**
 * The head of a project page: title, price against the compare price, sales, service time and the\nstore with its address.
 */
public class ProjectTitleAdapter extends DelegateAdapter.Adapter<ProjectTitleAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Every bind reads this record's fields, so it must be non-null before the card is shown.
     */
    private ObjectDetailGet.ObjectDetail.Data data;
    private String object_id;
    private String store_id;

    public ProjectTitleAdapter(Activity activity, ObjectDetailGet.ObjectDetail.Data data, String object_id, String store_id) {
        this.activity = activity;
        this.data = data;
        this.object_id = object_id;
        this.store_id = store_id;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated unattached (false) because the RecyclerView attaches item views
        // itself, and it is passed through the screen-scale helper before being wrapped.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.project_detail_title, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(data.object_title);
        // The server sends the price already formatted, so only the yen sign is prepended; for
        // example, "99.00" becomes "¥99.00".
        holder.price.setText("¥" + data.price_format);
        ChangeUtils.setTextColor(holder.price);
        holder.comparePrice.setText("¥" + data.compare_price_format);
        // The strike-through flag is ORed onto the existing flags so the others survive. The flag
        // is only ever added, so a reused holder keeps it.
        holder.comparePrice.setPaintFlags(holder.comparePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Sales and service time share one line; for example, sales_volume 12 and service_time 60
        // give "已售12  60分钟".
        holder.sales.setText("已售" + data.sales_volume + "  " + data.service_time + "分钟");
        holder.store.setText(data.store_name);
        holder.address.setText(data.address);
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for this card's only row.
        return 2;
    }

    @Override
    public int getItemCount() {
        // The header is always exactly one card, whatever the data.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.project_title)
        TextView title;
        @BindView(R.id.project_price)
        TextView price;
        @BindView(R.id.project_compare_price)
        TextView comparePrice;
        @BindView(R.id.project_sales)
        TextView sales;
        @BindView(R.id.project_store)
        TextView store;
        @BindView(R.id.project_address)
        TextView address;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
