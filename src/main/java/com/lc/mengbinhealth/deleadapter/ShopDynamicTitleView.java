/*
 * Adapter for a vlayout section with one row per shop in the public wntjItem list. Each row shows
 * the shop's logo, its name, a go-to-shop link and pictures of up to three of its goods. Tapping a
 * picture opens GoodDeatilsActivity for that goods_id, and tapping goshop opens NewShopActivity.
 * The list is held by reference and the row count comes from its size, so a caller that changes it
 * must notify the adapter.
 */
package com.lc.mengbinhealth.deleadapter;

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
import com.lc.mengbinhealth.activity.NewShopActivity;
import com.lc.mengbinhealth.entity.ShopListItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/***
 * 店铺列表及其商品
 */

public class ShopDynamicTitleView extends DelegateAdapter.Adapter<ShopDynamicTitleView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    public List<ShopListItem> wntjItem;

    public ShopDynamicTitleView(Activity activity, List<ShopListItem> banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        wntjItem = banners;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ShopDynamicTitleView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.fjmd_findshop_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ShopDynamicTitleView.ViewHolder holder, int position) {
        // i1 is final so the click listeners below can capture it; each listener is replaced on
        // every bind, so a recycled holder always opens the goods of the shop now bound.
        final ShopListItem i1 = wntjItem.get(position);

        // Falls back to brand_image when TextUtil.isNull reports the logo as missing.
        GlideLoader.getInstance().get(activity, TextUtil.isNull(i1.logo) ? i1.brand_image : i1.logo, holder.logo);

        // Styling is reapplied on every bind because holders are recycled between shops.
        ChangeUtils.setTextColor(holder.goshop);
        ChangeUtils.setstroke(holder.goshop, 1);

        // An empty goods list hides the whole picture container; with one or two goods the
        // container stays visible, and the try blocks below clear the unused slots.
        holder.shoppic.setVisibility(i1.shop_goods.size() == 0 ? View.GONE : View.VISIBLE);
        //显示前三个商品
        try {
            // Only the first three goods are shown. Exceptions are swallowed; with fewer goods
            // the missing pictures and their listeners are cleared.
            GlideLoader.getInstance().get(activity, i1.shop_goods.get(0).file, holder.shoppic1);
            holder.shoppic1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The goods list is read again from i1 when the click happens, not when the
                    // row is bound, so the click follows the shop's list as it is at that moment.
                    GoodDeatilsActivity.StartActivity(activity, i1.shop_goods.get(0).goods_id);
                }
            });
        } catch (Exception e) {
            // Clearing matters because holders are reused: without it, a shop with two goods would
            // keep the third picture and click target of whichever shop was bound there before.
            holder.shoppic1.setImageDrawable(null);
            holder.shoppic1.setOnClickListener(null);
        }
        try {
            GlideLoader.getInstance().get(activity, i1.shop_goods.get(1).file, holder.shoppic2);
            holder.shoppic2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(activity, i1.shop_goods.get(1).goods_id);
                }
            });
        } catch (Exception e) {
            holder.shoppic2.setImageDrawable(null);
            holder.shoppic2.setOnClickListener(null);

        }
        try {
            GlideLoader.getInstance().get(activity, i1.shop_goods.get(2).file, holder.shoppic3);
            holder.shoppic3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(activity, i1.shop_goods.get(2).goods_id);
                }
            });
        } catch (Exception e) {
            holder.shoppic3.setImageDrawable(null);
            holder.shoppic3.setOnClickListener(null);

        }

        holder.name.setText(i1.store_name);

        // Replaced on every bind, so it carries the store_id of the shop now in this row.
        holder.goshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id", i1.store_id));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same type, so all rows share one holder layout.
        return 2;
    }

    @Override
    public int getItemCount() {
        // One row per shop; an empty list gives an empty section.
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.findshop_iv_pic)
        ImageView logo;
        @BindView(R.id.findshop_tv_name)
        TextView name;

        @BindView(R.id.findshop_tv_goshop)
        TextView goshop;
        @BindView(R.id.findshop_iv_shoppic)
        RelativeLayout shoppic;
        @BindView(R.id.findshop_iv_shoppic1)
        ImageView shoppic1;
        @BindView(R.id.findshop_iv_shoppic2)
        ImageView shoppic2;
        @BindView(R.id.findshop_iv_shoppic3)
        ImageView shoppic3;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
