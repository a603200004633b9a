/*
 * Supplies one banner row to a vlayout DelegateAdapter. It loads the image named by
 * ShopBannerItem.recomme_file into the row and, on tap, passes that item's goods_id to
 * GoodDeatilsActivity.StartActivity. The single item comes from the constructor and is read on
 * every bind and click.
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
import com.lc.mengbinhealth.recycler.item.ShopBannerItem;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class ShopBannerView extends DelegateAdapter.Adapter<ShopBannerView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Holds the ShopBannerItem passed to the constructor. Bind and click both read it, so it must
     * not be null.
     */
    private ShopBannerItem shopTitleItem;

    public ShopBannerView(Activity activity, ShopBannerItem banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        shopTitleItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.shop_oneimage_item, parent, false);
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) inflate));
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type 2 keeps this row distinct from the types 0, 1 and 3 of the other
        // single-row adapters here.
        return 2;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The image is requested again on each bind, passing R.mipmap.glide720_400 as the resource
        // argument alongside recomme_file.
        GlideLoader.getInstance().get(activity, shopTitleItem.recomme_file, holder.bannner, R.mipmap.glide720_400);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(activity, shopTitleItem.goods_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Exactly one banner row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shop_imageitem_iv)
        public ImageView bannner;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
