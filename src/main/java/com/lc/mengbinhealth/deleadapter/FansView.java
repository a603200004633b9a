/*
 * Lists the user's fans, one linear row per FansItem. Binding a row loads the avatar, applies the
 * app's theme colors, and fills in the name, commission, recommendation date and order count.
 * Depending on the item's type, the commission goes into one of two text views. Tapping a row
 * opens ProfitDetailsActivity for that fan's distribution id.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.ProfitDetailsActivity;
import com.lc.mengbinhealth.recycler.item.FansItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 粉丝列表
 */

public class FansView extends DelegateAdapter.Adapter<FansView.ViewHolder> {
    private final LayoutHelper layoutHelper;
    public List<FansItem> wntjItem;
    /**
     * Kept as an Activity, not a plain Context, because it is used both to load images and to
     * start the details screen.
     */
    private Activity activity;

    public FansView(Activity context, List<FansItem> wntjItem) {
        this.activity = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_fans, parent, false))));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final FansItem fansItem = wntjItem.get(position);

        // Loads the avatar image from the item's avatar value into the round view through the
        // shared Glide loader.
        GlideLoader.getInstance().get(activity, fansItem.avatar, holder.imageView);//头像


        // Colors are applied again on each bind; these views are themed at runtime, not only by
        // the layout.
        ChangeUtils.setTextColor(holder.bmoney);
        ChangeUtils.setTextColor(holder.money);
        ChangeUtils.setViewColor(holder.number);
        holder.name.setText(fansItem.nickname);//名字

        // The type must not be null. Type "2" shows the amount in bmoney and hides money, and any
        // other value does the reverse, so only one of the two views is ever visible.
        if (fansItem.type.equals("2")) {
            holder.bmoney.setVisibility(View.VISIBLE);
            holder.money.setVisibility(View.GONE);

            holder.bmoney.setText("¥" + fansItem.total_brokerage);
        } else {
            holder.bmoney.setVisibility(View.GONE);
            holder.money.setVisibility(View.VISIBLE);
            holder.money.setText("¥" + fansItem.total_brokerage);
        }

        // Passes offsets 5 and the full string length to MoneyUtils.split, so recommend_time must
        // not be null. The next line assumes the child at index 1 of the order-count layout is a
        // TextView, and sets order_num on it.
        holder.time.setText("推荐日  " + MoneyUtils.split(fansItem.recommend_time, 5, fansItem.recommend_time.length()));//时间
        ((TextView) holder.number.getChildAt(1)).setText(fansItem.order_num);//订单数量


        // 设置点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The details screen gets the fan's distribution_id as an extra under that key.
                activity.startActivity(new Intent(activity, ProfitDetailsActivity.class).putExtra("distribution_id", fansItem.distribution_id));
            }
        });
    }

    //多布局时需要
    @Override
    public int getItemViewType(int position) {
        // Constant view type 7 for every position, so all rows share one holder layout.
        return 7;
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_fans_name)
        TextView name;
        @BindView(R.id.item_fans_bmoney)
        TextView bmoney;
        @BindView(R.id.item_fans_money)
        TextView money;
        @BindView(R.id.item_fans_time)
        TextView time;
        @BindView(R.id.item_fans_number)
        LinearLayout number;
        @BindView(R.id.item_fans_avatar)
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
