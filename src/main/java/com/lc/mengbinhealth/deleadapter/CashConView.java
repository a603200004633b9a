/*
 * Renders a list of CashConItem withdrawal records as one linear section of a vlayout list. Each
 * bound row shows the amount with a leading "+", the order number, a trimmed time string, an icon
 * chosen by type and a colored status label chosen by state. Tapping any row opens
 * CashSuccessActivity with the id given to the constructor, which is the same for every row.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.CashSuccessActivity;
import com.lc.mengbinhealth.recycler.item.CashConItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class CashConView extends DelegateAdapter.Adapter<CashConView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    public List<CashConItem> wntjItem;
    /**
     * Passed unchanged to CashSuccessActivity as the "id" extra on every row click.
     */
    private String id;
    public CashConView(Activity activity, List<CashConItem> banners, String id) {
        this.activity = activity;
        this.id = id;
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.con_cash, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CashConItem cashConItem = wntjItem.get(position);
        holder.money.setText("+" +cashConItem.money);
        holder.order.setText("订单编号: "+cashConItem.order);
        // Passes offset 5 and the string's own length to MoneyUtils.split, so time must be
        // non-null here.
        holder.time.setText(MoneyUtils.split(cashConItem.time,5,cashConItem.time.length()));
        ChangeUtils.setTextColor(holder.money);
        // Type "0" selects the txjl_ye icon; any other value, not only "1", gets txjl_wx.
        if(cashConItem.type.equals("0")){
            holder.imageView.setImageResource(R.mipmap.txjl_ye);
        }else {
            holder.imageView.setImageResource(R.mipmap.txjl_wx);
        }
        // State "0" maps to 提现中 (withdrawal in progress) in color d9, and "1" maps to 成功 (success)
        // in g04. Any other value maps to 失败 (failure) in e7. Each branch sets both text and
        // color, so a recycled holder never keeps the previous row's status.
        if(cashConItem.state.equals("0")){
            holder.state.setText("提现中");
            holder.state.setTextColor(activity.getResources().getColor(R.color.d9));
        }else if(cashConItem.state.equals("1")) {
            holder.state.setText("成功");
            holder.state.setTextColor(activity.getResources().getColor(R.color.g04));
        }else {
            holder.state.setText("失败");
            holder.state.setTextColor(activity.getResources().getColor(R.color.e7));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, CashSuccessActivity.class).putExtra("id",id));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the fixed view type 7 for every position; onCreateViewHolder does not read
        // viewType.
        return 7;
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_cash_order)
        TextView order;
        @BindView(R.id.item_cash_money)
        TextView money;
        @BindView(R.id.item_cash_time)
        TextView time;
        @BindView(R.id.item_cash_state)
        TextView state;
        @BindView(R.id.item_cash_iv)
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
