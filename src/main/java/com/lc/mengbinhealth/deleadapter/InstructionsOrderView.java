/*
 * Shows one vlayout row per order in the list given at construction, each with its store name and
 * total price, and opens a details screen when the row is tapped. The list is held by reference in
 * the public wntjItem field. Its current size drives getItemCount, and onBindViewHolder indexes it
 * directly by position. The order's type decides which details activity starts and which extras it
 * receives.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.InstructionsOrderDetailsActivity;
import com.lc.mengbinhealth.activity.InstructionsOrderDetailsActivity2;
import com.lc.mengbinhealth.entity.InstructionsOrderItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class InstructionsOrderView extends DelegateAdapter.Adapter<InstructionsOrderView.ViewHolder> {
    private Activity activity;
    public List<InstructionsOrderItem.ResultBean.DataBean> wntjItem;
    private LayoutHelper layoutHelper;

    public InstructionsOrderView(Activity activity, List<InstructionsOrderItem.ResultBean.DataBean> banners) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        // Assigned without copying, so later changes to this list are what counts and binds see.
        this.wntjItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.instruction_order, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InstructionsOrderItem.ResultBean.DataBean plateItem = wntjItem.get(position);
        holder.title.setText(plateItem.store_name);
        holder.money.setText(plateItem.total_price);
        // Recolors the price and the ren label; ren gets no text in this adapter, so its wording
        // comes from the inflated layout.
        ChangeUtils.setTextColor(holder.money);
        ChangeUtils.setTextColor(holder.ren);
        // A new listener replaces the old one on every bind, so a recycled row always opens the
        // order now at its position, captured as plateItem.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 opens the first details screen with only the attach id. Types 1 and 2
                // open the second screen and add store_id under "order_id" and the type as a
                // string. Any other type value makes the tap do nothing.
                if (plateItem.type==0) {
                    activity.startActivity(new Intent(activity, InstructionsOrderDetailsActivity.class)
                            .putExtra("integral_order_id",plateItem.order_attach_id));
                }else if (plateItem.type==1){
                    activity.startActivity(new Intent(activity, InstructionsOrderDetailsActivity2.class)
                            .putExtra("integral_order_id",plateItem.order_attach_id)
                            .putExtra("order_id",plateItem.store_id)
                            .putExtra("type","1"));
                }else if (plateItem.type==2){
                    activity.startActivity(new Intent(activity, InstructionsOrderDetailsActivity2.class)
                            .putExtra("integral_order_id",plateItem.order_attach_id)
                            .putExtra("order_id",plateItem.store_id)
                            .putExtra("type","2"));
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position){return 1;}
    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.instruction_order_item_shopname)
        TextView title;
        @BindView(R.id.instruction_order_item_money)
        TextView money;
        @BindView(R.id.instruction_order_item_ren)
        TextView ren;
        @BindView(R.id.instruction_order_item_look)
        RelativeLayout look;
        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
