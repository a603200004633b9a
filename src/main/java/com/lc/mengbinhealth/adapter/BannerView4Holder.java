package com.lc.mengbinhealth.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.lc.mengbinhealth.activity.NewShopActivity;
import com.lc.mengbinhealth.entity.ShopListItem;
import com.lc.mengbinhealth.view.homebanner.MYViewHolder;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * A page of the nearby shops: the shop picture; a tap opens the shop.
 */
public class BannerView4Holder implements MYViewHolder<ShopListItem> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void onBind(final Context context, int position, final ShopListItem data) {
        GlideLoader.getInstance().get(data.file, imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", data.store_id));
            }
        });
    }
}
