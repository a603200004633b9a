/*
 * Shows one header row for a course order detail, filling three text views from the order bean
 * given at construction. onCreateViewHolder inflates the row and ButterKnife binds its views in
 * the holder. onBindViewHolder then copies the store name, address and phone from bean.data into
 * those views.
 */
package com.lc.mengbinhealth.deleadapter.course_order_detail;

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
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.CourseOrderDetailBean;

/**
 * The head of a course order: the store that gives the course, its address and phone.
 */
public class CourseHeadAdapter extends DelegateAdapter.Adapter<CourseHeadAdapter.ViewHolder> {
    private Context context;
    /**
     * Read only at bind time, so bean and bean.data must be non-null by then. Changes made to this
     * same object before the row binds are what the row shows.
     */
    private CourseOrderDetailBean bean;

    public CourseHeadAdapter(Context context, CourseOrderDetailBean bean) {
        this.context = context;
        this.bean = bean;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent supplies only layout params. The cast needs the
        // layout's root to be a ViewGroup, and the holder wraps whatever loadViewGroup returns.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.course_order_head, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.store.setText(bean.data.store_name);
        holder.address.setText(bean.data.address);
        holder.phone.setText(bean.data.phone);
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the bean holds.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.course_head_store)
        TextView store;
        @BindView(R.id.course_head_address)
        TextView address;
        @BindView(R.id.course_head_phone)
        TextView phone;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before any bind, since the annotated fields stay null until ButterKnife
            // fills them.
            ButterKnife.bind(this, itemView);
        }
    }
}
