/*
 * Pages through the pictures of an AdvertItem. Each page inflates item_photo, scales it, and loads
 * the picUrl of the entry at its position into the ImageView. On the first page, if the first
 * entry has a video URL, the image is hidden and a JzvdStd player is shown with that URL and its
 * snapshot as the preview. Tapping an image opens MedioPhoneActivity with the whole AdvertItem and
 * a position index.
 */
package com.lc.mengbinhealth.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.MedioPhoneActivity;
import com.lc.mengbinhealth.recycler.item.AdvertItem;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class PhotoPagerAdapter extends PagerAdapter {
    private AdvertItem mlist;
    private Context mContext;

    public PhotoPagerAdapter(AdvertItem picarr, Context context) {
        super();
        this.mlist = picarr;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mlist.list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page is the inflated view itself: instantiateItem returns it and destroyItem
        // removes it.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view = View.inflate(mContext, R.layout.item_photo, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        ImageView iv = view.findViewById(R.id.vp_iv);
        final JzvdStd jzvdStd = view.findViewById(R.id.videoplayer);
        // Only page 0 can hold a video; every other page shows its picture.
        if (position == 0) {//视频
            if (!TextUtil.isNull(mlist.list.get(0).videoUrl)) {
                iv.setVisibility(View.GONE);
                jzvdStd.setVisibility(View.VISIBLE);
                jzvdStd.setUp(mlist.list.get(0).videoUrl, "", 0);
                Log.e("视频videourl==", mlist.list.get(0).videoUrl);
                //设置播放器的预览图
                GlideLoader.getInstance().get(mlist.list.get(0).video_snapshot, jzvdStd.thumbImageView);
            }
        }
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index drops by one when videos has any entry and stays as is when it is
                // empty; for example page 3 opens index 2 in the first case and index 3 in the
                // second.
                mContext.startActivity(new Intent(mContext, MedioPhoneActivity.class).putExtra("position", mlist.videos.size() == 0 ? position : position - 1).putExtra("shop_goods", mlist));
            }
        });
        GlideLoader.getInstance().get(mlist.list.get(position).picUrl, iv);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

}
