/*
 * Pages through a list of MediaBean items in a ViewPager. Page 0 becomes a video player when the
 * first item has a video; every other page, and page 0 otherwise, is a zoomable photo. A tap on a
 * photo finishes the hosting activity. Each page view is inflated fresh, added to the container,
 * returned as its own key, and removed again in destroyItem.
 */
package com.lc.mengbinhealth.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import cn.jzvd.JzvdStd;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;
import com.lc.mengbinhealth.entity.MediaBean;
import com.lc.mengbinhealth.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class VideoImgPagerAdapter extends PagerAdapter {
    private List<MediaBean> mlist;

    private Context mContext;
    /**
     * Overwritten by every instantiateItem call, so it refers to the player of the most recently
     * created page, not necessarily the visible one.
     */
    private JzvdStd jzvdStd;

    public VideoImgPagerAdapter(List<MediaBean> picarr, Context mContext) {
        this.mlist = picarr;
        this.mContext = mContext;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent; container.addView below is what attaches the page.
        View view = View.inflate(mContext, R.layout.vider_item_photo, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        jzvdStd = view.findViewById(R.id.jz_video);
        PhotoView img_photo = view.findViewById(R.id.img_photo);

        // Only position 0 can be a video page. When item 0 is not flagged by TextUtil.isNull, its
        // video_snapshot becomes the thumbnail and its pic is not shown.
        if (position == 0 && !TextUtil.isNull(mlist.get(0).video)) {
            img_photo.setVisibility(View.GONE);
            jzvdStd.setVisibility(View.VISIBLE);
            jzvdStd.setUp(mlist.get(0).video, "",
                    0);
            GlideLoader.getInstance().get(mlist.get(0).video_snapshot, jzvdStd.thumbImageView);
        } else {
            jzvdStd.setVisibility(View.GONE);
            img_photo.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().get(mContext, mlist.get(position).pic,
                    img_photo);
            // The tap handler casts mContext to BaseActivity, so the adapter must be built with a
            // BaseActivity context, or the tap throws ClassCastException.
            img_photo.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    ((BaseActivity) mContext).finish();
                }
            });
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view itself, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view as its key.
        return view == object;
    }
}
