/*
 * Lists goods as linear rows in a vlayout DelegateAdapter, each showing the image, the name and
 * one price. The price is chosen by the item's flags in a fixed order: group, then bargain, then
 * limited-time, and otherwise the shop price. Tapping a row first posts the item on the default
 * EventBus and then opens the goods detail screen for its goods_id.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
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
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.entity.HotDetailsBean;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DynamicDialogView extends DelegateAdapter.Adapter<DynamicDialogView.ViewHolder> {

        private Activity activity;
        private LayoutHelper layoutHelper;
        private List<HotDetailsBean.ResultBean.GoodsBean> wntjItem ;
        public DynamicDialogView(Activity activity, List<HotDetailsBean.ResultBean.GoodsBean> result ) {
            this.activity = activity;
            layoutHelper = new LinearLayoutHelper();
        wntjItem=result;

    }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return layoutHelper;
        }

        @Override
        public DynamicDialogView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DynamicDialogView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.dynamic_dialog, parent, false)));
        }

        @Override
        public void onBindViewHolder(DynamicDialogView.ViewHolder holder, int position) {
            final HotDetailsBean.ResultBean.GoodsBean item =wntjItem.get(position);
            GlideLoader.getInstance().get(activity,item.file,holder.logo);
            holder.title.setText(item.goods_name);

            // Flags are compared with the string "1", and the first match wins. For example,
            // is_group "0", is_bargain "1" and is_limit "1" shows cut_price. equals is called on
            // each flag in turn, so a null flag reached in this chain throws.
            if(item.is_group.equals("1")){
                holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥"+item.group_price,0.8f));
            }else if(item.is_bargain.equals("1")){
                holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥"+item.cut_price,0.8f));
            }else if(item.is_limit.equals("1")){
                holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥"+item.time_limit_price,0.8f));
            }else{
                // Reached only when none of the three flags equals "1".
                holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥"+item.shop_price,0.8f));
            }
            // The color is applied after the text, whichever price branch ran.
            ChangeUtils.setTextColor(holder.price);


           holder.itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Posted before the detail screen is started, with the tapped list element as
                   // the event.
                   EventBus.getDefault().post(item);
                   GoodDeatilsActivity.StartActivity(activity,item.goods_id);
               }
           });
        }


        @Override
        public int getItemViewType(int position) {
            // Every position reports view type 1.
            return 1;
        }

        @Override
        public int getItemCount() {
            // Size of the constructor's list; an empty list shows no rows, and a null list throws
            // here.
            return wntjItem.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {


            @BindView(R.id.dynamic_item_pic)
            ImageView logo;
            @BindView(R.id.dynamic_item_title)

            TextView title;
            @BindView(R.id.dynamic_item_price)
            TextView price;



            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }


        }
    }
