/*
 * Shows a list of ShopLongImageItem entries as image rows in one linear vlayout section. Each row
 * loads the item's recomme_file image through GlideLoader and opens the goods detail page for that
 * item's goods_id when tapped. onCreateViewHolder inflates and scales each row, and ButterKnife
 * fills the holder's single image field.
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
import com.lc.mengbinhealth.recycler.item.ShopLongImageItem;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class ShopLongImageView extends DelegateAdapter.Adapter<ShopLongImageView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * The caller's list, held by reference; its size drives getItemCount.
     */
    private List<ShopLongImageItem> shopTitleItem;

    public ShopLongImageView(Activity activity, List<ShopLongImageItem> longImageItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.shopTitleItem = longImageItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.adapter_shop_image_long, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ShopLongImageItem shopLongImageItem = shopTitleItem.get(position);
        // The mipmap resource is passed to GlideLoader together with the URL and the target view.
        GlideLoader.getInstance().get(activity,shopLongImageItem.recomme_file, holder.imageView,R.mipmap.glide720_400);
        // The listener covers the whole row and is replaced on each bind, so it points at the item
        // now shown rather than at one from an earlier use of the holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(activity,shopLongImageItem.goods_id);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Constant type 5 for every row in this section.
        return 5;
    }

    @Override
    public int getItemCount() {
        return shopTitleItem.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_image_long)
        public ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
