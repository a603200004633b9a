/*
 * Shows the head of a course page in a one-row linear section. It reads title, price, sign-up
 * count, store name and address from a CourseDetailBean.Data kept by reference and read again on
 * each bind. No clicks are set.
 */
package com.lc.mengbinhealth.deleadapter.course_detail;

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
import com.lc.mengbinhealth.entity.CourseDetailBean;
import com.lc.mengbinhealth.utils.ChangeUtils;

/**
 * The head of a course page: title, price, sign-ups and the store that gives it.
 */
public class CourseDetailTitleAdapter extends DelegateAdapter.Adapter<CourseDetailTitleAdapter.ViewHolder> {
    private Activity activity;
    private CourseDetailBean.Data data;
    private String store_id;

    public CourseDetailTitleAdapter(Activity activity, CourseDetailBean.Data data, String store_id) {
        this.activity = activity;
        this.data = data;
        this.store_id = store_id;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.course_detail_title, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(data.course_title);
        // The price text is used as received after "¥", and the view then goes through
        // ChangeUtils.setTextColor.
        holder.price.setText("¥" + data.price_format);
        ChangeUtils.setTextColor(holder.price);
        // The count sits between "已报名" (signed up) and "人" (people), e.g. sign_cum 12 gives
        // "已报名12人".
        holder.sign.setText("已报名" + data.sign_cum + "人");
        holder.store.setText(data.store_name);
        holder.address.setText(data.address);
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 2, while the other course-detail sections use 3, 6 and 7.
        return 2;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.course_title)
        TextView title;
        @BindView(R.id.course_price)
        TextView price;
        @BindView(R.id.course_sign)
        TextView sign;
        @BindView(R.id.course_store)
        TextView store;
        @BindView(R.id.course_address)
        TextView address;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
