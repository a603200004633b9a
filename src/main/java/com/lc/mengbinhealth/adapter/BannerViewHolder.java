package com.lc.mengbinhealth.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.activity.NewShopActivity;
import com.lc.mengbinhealth.activity.WebActivity;
import com.lc.mengbinhealth.recycler.item.ThemeBean;
import com.lc.mengbinhealth.view.homebanner.MYViewHolder;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * One home banner page: its picture; a tap opens what type names with content ("0" a web page,
 * "1" goods, "2" a shop).
 */
public class BannerViewHolder implements MYViewHolder<ThemeBean> {
    protected ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void onBind(final Context context, int position, final ThemeBean data) {
        GlideLoader.getInstance().get(data.file, imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.type == null) {
                    return;
                }
                switch (data.type) {
                    case "0":
                        WebActivity.startActivitys(context, data.title, data.content);
                        break;
                    case "1":
                        GoodDeatilsActivity.StartActivity(context, data.content);
                        break;
                    case "2":
                        context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", data.content));
                        break;
                }
            }
        });
    }
}
