/*
 * Lays out shop recommendation pictures as a vlayout section whose rows hold up to two images
 * each. Each ShopHomeGlideImageItem is one row, and its first two longImageItems are loaded into
 * imageView1 and imageView2 through Glide. Tapping a picture opens GoodDeatilsActivity for that
 * entry's goods_id. A slot with no entry is hidden.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.recycler.item.ShopHomeGlideImageItem;
import com.lc.mengbinhealth.recycler.item.ShopLongImageItem;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 商铺长图排版
 */

public class ShopHomeGlideImageView extends DelegateAdapter.Adapter<ShopHomeGlideImageView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    /**
     * The caller's list held by reference; each element is one row, and getItemCount reads its
     * size.
     */
    public List<ShopHomeGlideImageItem> wntjItem;

    public ShopHomeGlideImageView(Activity activity, List<ShopHomeGlideImageItem> banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        wntjItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_shop_home_glide_image, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each slot is tried separately, so any exception in one slot hides only that slot. A row
        // with one entry shows imageView1, while get(1) throws and imageView2 is hidden.
        try {
            // Final so the click listener keeps the entry it was bound with.
            final ShopLongImageItem shopLongImageItem = wntjItem.get(position).longImageItems.get(0);
            GlideLoader.getInstance().get(activity, shopLongImageItem.recomme_file, holder.imageView1);
            // Reset to VISIBLE because a recycled holder may have had this slot hidden by an
            // earlier row.
            holder.imageView1.setVisibility(View.VISIBLE);
            holder.imageView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(activity, shopLongImageItem.goods_id);
                }
            });
        } catch (Exception e) {
            holder.imageView1.setVisibility(View.GONE);
        }
        try {
            final ShopLongImageItem shopLongImageItem = wntjItem.get(position).longImageItems.get(1);
            GlideLoader.getInstance().get(activity, shopLongImageItem.recomme_file, holder.imageView2);
            holder.imageView2.setVisibility(View.VISIBLE);
            holder.imageView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(activity, shopLongImageItem.goods_id);
                }
            });
        } catch (Exception e) {
            // Covers an index past the end as well as a null list or element, for the second slot.
            holder.imageView2.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports type 6, unlike the 2 of ShopDynimicView, since all rows use
        // item_shop_home_glide_image.
        return 6;
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_glide_image1)
        public ImageView imageView1;
        @BindView(R.id.home_glide_image2)
        public ImageView imageView2;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills both image fields from itemView; the bind throws if either id is missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
