/*
 * Shows one status row for a course order. It puts take_token after a fixed label and
 * last_sign_cum between two fixed texts, then hands the sign view to ChangeUtils.setTextColor. The
 * text is rebuilt from the same bean on each bind, so it reflects the bean's fields at that
 * moment.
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
import com.lc.mengbinhealth.utils.ChangeUtils;

/**
 * The state of a course order: the pick-up code and how many sign-ups the course still needs.
 */
public class CourseStatusAdapter extends DelegateAdapter.Adapter<CourseStatusAdapter.ViewHolder> {
    private Context context;
    private CourseOrderDetailBean bean;

    public CourseStatusAdapter(Context context, CourseOrderDetailBean bean) {
        this.context = context;
        this.bean = bean;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.course_order_status, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // String concatenation turns a null take_token into the text "null" after the label rather
        // than failing.
        holder.token.setText("核销码：" + bean.data.take_token);
        // last_sign_cum is concatenated as it is, so a value of 3 appears as the digit 3 between
        // the two fixed parts.
        holder.sign.setText("还差" + bean.data.last_sign_cum + "人开课");
        // Called after setText, so it acts on the finished text of the sign view.
        ChangeUtils.setTextColor(holder.sign);
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 3 for the single row.
        return 3;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.course_status_token)
        TextView token;
        @BindView(R.id.course_status_sign)
        TextView sign;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills token and sign from the item view; onBindViewHolder relies on both.
            ButterKnife.bind(this, itemView);
        }
    }
}
