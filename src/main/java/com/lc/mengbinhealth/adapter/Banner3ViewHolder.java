package com.lc.mengbinhealth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.recycler.item.ThemeBean;
import com.lc.mengbinhealth.view.homebanner.MYViewHolder;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * A page of the best sellers: the goods picture; a tap opens the goods (adv_id holds its id).
 */
public class Banner3ViewHolder implements MYViewHolder<ThemeBean> {
    private ImageView imageView;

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
                GoodDeatilsActivity.StartActivity(context, data.adv_id);
            }
        });
    }
}
