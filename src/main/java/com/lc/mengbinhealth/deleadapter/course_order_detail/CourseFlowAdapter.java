/*
 * Supplies a one-row linear section with a fixed line listing the steps of a course order: pay,
 * wait for the course to start, then check in at the store and attend. It takes only a Context for
 * inflating and holds no data.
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

/**
 * The steps a course order goes through, from paying to the course starting.
 */
public class CourseFlowAdapter extends DelegateAdapter.Adapter<CourseFlowAdapter.ViewHolder> {
    private Context context;

    public CourseFlowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.course_order_flow, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The text is constant, so every bind writes the same string.
        holder.flow.setText("下单支付 → 等待开课 → 到店核销上课");
    }

    @Override
    public int getItemViewType(int position) {
        // Type 4, distinct from the 5 of CourseBottomAdapter in the same package.
        return 4;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.course_flow_tv)
        TextView flow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
