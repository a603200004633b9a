/*
 * Shows the head of a project order as one card: the store logo loaded through Glide, the store
 * name, address and phone, and labelled technician and booking-time lines. onBindViewHolder reads
 * them all from bean.data on each bind. There is always exactly one row in a linear layout.
 */
package com.lc.mengbinhealth.deleadapter.project_order_detail;

import android.content.Context;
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
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.ProjectOrderDetailBean;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The head of a project order: the store with its logo, address and phone, the technician and the\nbooked time.
 */
public class ProjectOrderDetailTop extends DelegateAdapter.Adapter<ProjectOrderDetailTop.ViewHolder> {
    private Context context;
    /**
     * The order bean shared with the other order-detail cards; bean.data must be non-null at bind
     * time.
     */
    private ProjectOrderDetailBean bean;

    public ProjectOrderDetailTop(Context context, ProjectOrderDetailBean bean) {
        this.context = context;
        this.bean = bean;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated unattached and passed through the screen-scale helper before
        // being wrapped.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.project_order_top, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The logo URL goes to the shared Glide loader, which fills the rounded image.
        GlideLoader.getInstance().get(bean.data.logo, holder.logo);
        // Store name, address and phone are copied as received, with no label.
        holder.store.setText(bean.data.store_name);
        holder.address.setText(bean.data.address);
        holder.phone.setText(bean.data.phone);
        // Only the technician and booking time get Chinese labels in front of the raw values.
        holder.engineer.setText("技师：" + bean.data.engineer_name);
        holder.time.setText("预约时间：" + bean.data.reserve_time);
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for this card.
        return 1;
    }

    @Override
    public int getItemCount() {
        // The head is always exactly one card.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.project_top_logo)
        RoundedImageView logo;
        @BindView(R.id.project_top_store)
        TextView store;
        @BindView(R.id.project_top_address)
        TextView address;
        @BindView(R.id.project_top_phone)
        TextView phone;
        @BindView(R.id.project_top_engineer)
        TextView engineer;
        @BindView(R.id.project_top_time)
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
