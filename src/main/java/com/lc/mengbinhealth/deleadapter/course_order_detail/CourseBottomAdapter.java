/*
 * Lists the figures of one course order in a single-row linear section. Each line is a fixed
 * Chinese label followed by a field of bean.data: order number, order time, original total,
 * coupon, member discount, amount paid and bonus points. The bean is kept by reference and read on
 * each bind, with no click or state involved.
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
 * The money and the numbers of a course order: order number, time, prices, discounts and points.
 */
public class CourseBottomAdapter extends DelegateAdapter.Adapter<CourseBottomAdapter.ViewHolder> {
    private Context context;
    private CourseOrderDetailBean bean;

    public CourseBottomAdapter(Context context, CourseOrderDetailBean bean) {
        this.context = context;
        this.bean = bean;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.course_order_bottom, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every line reads through bean.data, so the bean must carry its data object before the
        // row binds.
        holder.number.setText("订单编号：" + bean.data.course_order_number);
        holder.time.setText("下单时间：" + bean.data.create_time);
        holder.origin.setText("课程总价：¥" + bean.data.origin_total_price_format);
        // Coupon and discount are reductions, so their texts get a "-¥" prefix before the
        // formatted amount, e.g. coupon_price_format "10.00" gives "优惠券：-¥10.00".
        holder.coupon.setText("优惠券：-¥" + bean.data.coupon_price_format);
        holder.discount.setText("会员折扣：-¥" + bean.data.discount_price_format);
        holder.total.setText("实付款：¥" + bean.data.total_price_format);
        // Only the amount paid goes through ChangeUtils.setTextColor, which sets it apart from the
        // other lines.
        ChangeUtils.setTextColor(holder.total);
        holder.integral.setText("赠送积分：" + bean.data.integral);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 5, distinct from the 4 of CourseFlowAdapter in the same package.
        return 5;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.course_bottom_number)
        TextView number;
        @BindView(R.id.course_bottom_time)
        TextView time;
        @BindView(R.id.course_bottom_origin)
        TextView origin;
        @BindView(R.id.course_bottom_coupon)
        TextView coupon;
        @BindView(R.id.course_bottom_discount)
        TextView discount;
        @BindView(R.id.course_bottom_total)
        TextView total;
        @BindView(R.id.course_bottom_integral)
        TextView integral;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
