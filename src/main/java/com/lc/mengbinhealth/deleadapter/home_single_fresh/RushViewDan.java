/*
 * Lays out a list of goods as cells showing picture, price and title, each opening the goods
 * detail screen when tapped. When the list has seven or more items, the last one is drawn as a
 * "look more" tile instead, which opens the search results screen. Every cell shares one view
 * type, so a holder may move between tile and goods cell, and each bind sets visibility,
 * background and click handling afresh.
 */
package com.lc.mengbinhealth.deleadapter.home_single_fresh;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.activity.SearchResultActivity;
import com.lc.mengbinhealth.entity.GoodItem;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * Fresh到家闪购(抢购中的横向数据)
 */
//抢购下面的商品
public class RushViewDan extends DelegateAdapter.Adapter<RushViewDan.ViewHolder> {
    private LayoutHelper layoutHelper;
    private List<GoodItem> salesItem;
    private Activity context;

    public RushViewDan(Activity activity, List<GoodItem> salesItem) {
        this.context = activity;
        layoutHelper = new LinearLayoutHelper();
        this.salesItem = salesItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RushViewDan.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_good_k_dan, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final GoodItem rushItem = salesItem.get(position);
        // Example: with 8 items, positions 0 to 6 are goods and position 7 is the tile; with 6
        // items all six are goods. The tile still takes up a list slot, so the last item's own
        // picture, price and title are not shown.
        if (salesItem.size() >= 7) {
            if (position == salesItem.size() - 1) {
                holder.bg.setBackgroundColor(context.getResources().getColor(R.color.white));
                // The background resource replaces the white color set on the line above.
                holder.bg.setBackgroundResource(R.mipmap.look_more);
                holder.image.setVisibility(View.GONE);
                holder.price.setVisibility(View.GONE);
                holder.name.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The last item's id is passed as goods_classify_id, together with status
                        // 0 and an empty goods_name.
                        context.startActivity(new Intent(context, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", rushItem.id).putExtra("goods_name", ""));
                    }
                });
            } else {
                GlideLoader.getInstance().get(context, rushItem.thumb_img, holder.image);
                holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + rushItem.shop_price, 0.8f));
                holder.name.setText(rushItem.title);
                holder.bg.setBackgroundColor(context.getResources().getColor(R.color.white));
                // Visibility is restored here because a recycled holder may last have been the
                // tile, which hid these views.
                holder.image.setVisibility(View.VISIBLE);
                holder.price.setVisibility(View.VISIBLE);
                holder.name.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The goods id travels under the integral_order_id extra.
                        context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("integral_order_id", rushItem.id));
                    }
                });
            }
        } else {
            // Same goods cell as in the branch above, used when the list is shorter than seven.
            GlideLoader.getInstance().get(context, rushItem.thumb_img, holder.image);
            holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + rushItem.shop_price, 0.8f));
            holder.name.setText(rushItem.title);
            holder.bg.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.image.setVisibility(View.VISIBLE);
            holder.price.setVisibility(View.VISIBLE);
            holder.name.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("integral_order_id", rushItem.id));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts every item, tile included, so the adapter's rows match the list one to one.
        return salesItem.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One constant type for all cells, so tile and goods cells share holders.
        return 15;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goodk_item_image)
        ImageView image;
        @BindView(R.id.goodk_item_price)
        TextView price;
        @BindView(R.id.goodk_item_name)
        TextView name;
        @BindView(R.id.goodk_item_bg)
        RelativeLayout bg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
