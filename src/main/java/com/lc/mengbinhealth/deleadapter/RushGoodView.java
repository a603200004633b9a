/*
 * Shows limit-price goods, one item_rush row per GoodItem, in a vlayout DelegateAdapter with a
 * linear layout. Each row loads the thumbnail through GlideLoader, shows the limit price formatted
 * by MoneyUtils beside the shop price with a line through it, and opens GoodDeatilsActivity for
 * the item's id on tap. The list given to the constructor is kept by reference, so its current
 * size is the row count.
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
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class RushGoodView extends DelegateAdapter.Adapter<RushGoodView.ViewHolder> {
    private Activity context;
    private LayoutHelper layoutHelper;
    private List<GoodItem> rushItem;

    public RushGoodView(Activity activity, List<GoodItem> rushItem) {
        this.context = activity;
        layoutHelper = new LinearLayoutHelper();
        this.rushItem = rushItem;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_rush, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click listener below captures the item at this position.
        final GoodItem goodItem = rushItem.get(position);
        MoneyUtils.setLine(holder.s_price);
        GlideLoader.getInstance().get(context, goodItem.thumb_img, holder.image);
        // The ¥ sign is prefixed before the text goes to MoneyUtils.setSalemoney with factor 0.8f.
        holder.price.setText(MoneyUtils.setSalemoney("¥" + goodItem.limit_price, 0.8f));
        holder.s_price.setText("¥" + goodItem.shop_price);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(context, goodItem.id);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports view type 13.
        return 13;
    }

    @Override
    public int getItemCount() {
        // Row count follows the held list, so a change to that list appears only after the adapter
        // is notified.
        return rushItem.size();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rush_image)
        ImageView image;
        @BindView(R.id.rush_price)
        TextView price;
        @BindView(R.id.rush_price_gray)
        TextView s_price;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
