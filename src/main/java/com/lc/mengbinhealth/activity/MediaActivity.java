package com.lc.mengbinhealth.activity;

import android.support.v4.view.PagerAdapter;

import com.lc.mengbinhealth.adapter.VideoImgPagerAdapter;
import com.lc.mengbinhealth.entity.MediaBean;

import java.util.List;

/**
 * Full-screen viewer of a review's pictures and video ("shop_goods"), opened at "position".
 */
public class MediaActivity extends MediaPagerActivity<MediaBean> {

    @Override
    protected List<MediaBean> items() {
        return (List<MediaBean>) getIntent().getSerializableExtra("shop_goods");
    }

    @Override
    protected PagerAdapter adapter(List<MediaBean> items) {
        return new VideoImgPagerAdapter(items, this);
    }
}
