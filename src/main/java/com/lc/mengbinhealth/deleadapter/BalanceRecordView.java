/*
 * Shows a vertical list of balance records in a vlayout page, one row per
 * IntegralDetailBean.IntegralDetailModle in the caller's list. Each row displays the record type,
 * its creation time and its amount. The amount is signed and coloured by whether the type counts
 * as a credit.
 */
package com.lc.mengbinhealth.deleadapter;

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
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.IntegralDetailBean;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 余额记录
 */
public class BalanceRecordView extends DelegateAdapter.Adapter<BalanceRecordView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * The caller's list, kept by reference and read directly by getItemCount and onBindViewHolder.
     */
    public List<IntegralDetailBean.IntegralDetailModle> banners;

    public BalanceRecordView(Activity activity, List<IntegralDetailBean.IntegralDetailModle> banners) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.banners = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.integral_account_details, parent, false));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IntegralDetailBean.IntegralDetailModle bean = banners.get(position);
        holder.title.setText(bean.type);
        holder.time.setText(bean.create_time);
        // Only three types count as credits and get a plus sign: 充值 (recharge), 退款 (refund) and
        // 佣金转入 (commission transferred in). Any other type, including null, is shown as a debit
        // with a minus sign. For example, type 退款 with price 12.50 shows +12.50.
        if ("充值".equals(bean.type) || "退款".equals(bean.type) || "佣金转入".equals(bean.type)) {
            holder.money.setText("+" + bean.price);
            // The e7 colour is set first and ChangeUtils.setTextColor is applied afterwards. Both
            // branches set a colour, so a recycled row never keeps the other sign's colour.
            holder.money.setTextColor(activity.getResources().getColor(R.color.e7));
            ChangeUtils.setTextColor(holder.money);
        } else {
            holder.money.setText("-" + bean.price);
            holder.money.setTextColor(activity.getResources().getColor(R.color.s20));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, 7.
        return 7;
    }

    @Override
    public int getItemCount() {
        // One row per record; an empty list shows nothing.
        return banners.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.inte_detali_title)
        TextView title;
        @BindView(R.id.inte_detali_time)
        TextView time;
        @BindView(R.id.inte_detali_money)
        TextView money;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
