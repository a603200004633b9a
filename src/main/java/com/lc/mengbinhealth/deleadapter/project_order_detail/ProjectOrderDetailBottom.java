/*
 * Shows the money summary of one project order as a single card. onBindViewHolder reads bean.data
 * and writes eight labelled lines: order number, time, original price, three deductions, amount
 * paid and points. Only the paid amount gets the highlight colour. The bean is kept by reference,
 * so bean and bean.data must be non-null whenever the card is bound.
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
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.ProjectOrderDetailBean;
import com.lc.mengbinhealth.utils.ChangeUtils;

/**
 * The money and the numbers of a project order: order number, time, prices, discounts and points.
 */
public class ProjectOrderDetailBottom extends DelegateAdapter.Adapter<ProjectOrderDetailBottom.ViewHolder> {
    private Context context;
    /**
     * The bean is shared with the other order-detail adapters built from the same order, and is
     * read on each bind.
     */
    private ProjectOrderDetailBean bean;

    public ProjectOrderDetailBottom(Context context, ProjectOrderDetailBean bean) {
        this.context = context;
        this.bean = bean;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated unattached and passed through the screen-scale helper so its
        // sizes match the screen.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.project_order_bottom, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each line is a fixed Chinese label followed by the raw or preformatted server value;
        // nothing is computed here.
        holder.number.setText("订单编号：" + bean.data.engineer_order_number);
        holder.time.setText("下单时间：" + bean.data.create_time);
        holder.origin.setText("项目总价：¥" + bean.data.origin_total_price_format);
        // The three deductions get a "-¥" prefix before the already-formatted amount; for example,
        // coupon_price_format "5.00" shows "优惠券：-¥5.00". A zero deduction is still shown as a
        // line.
        holder.coupon.setText("优惠券：-¥" + bean.data.coupon_price_format);
        holder.card.setText("会员卡：-¥" + bean.data.card_price_format);
        holder.discount.setText("会员折扣：-¥" + bean.data.discount_price_format);
        // The paid total is shown exactly as the server formatted it; it is not recomputed from
        // the lines above.
        holder.total.setText("实付款：¥" + bean.data.total_price_format);
        // The highlight colour is applied after the text is set, and only to the paid total.
        ChangeUtils.setTextColor(holder.total);
        // Points are appended unformatted; for example, integral 20 gives "赠送积分：20".
        holder.integral.setText("赠送积分：" + bean.data.integral);
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for this card.
        return 3;
    }

    @Override
    public int getItemCount() {
        // The summary is always exactly one card.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.project_bottom_number)
        TextView number;
        @BindView(R.id.project_bottom_time)
        TextView time;
        @BindView(R.id.project_bottom_origin)
        TextView origin;
        @BindView(R.id.project_bottom_coupon)
        TextView coupon;
        @BindView(R.id.project_bottom_card)
        TextView card;
        @BindView(R.id.project_bottom_discount)
        TextView discount;
        @BindView(R.id.project_bottom_total)
        TextView total;
        @BindView(R.id.project_bottom_integral)
        TextView integral;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
