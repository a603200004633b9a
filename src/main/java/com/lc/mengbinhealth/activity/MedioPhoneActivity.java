package com.lc.mengbinhealth.activity;

import android.support.v4.view.PagerAdapter;

import com.lc.mengbinhealth.adapter.VideoPhotoPagerAdapter;
import com.lc.mengbinhealth.recycler.item.AdvertItem;

import java.util.List;

/**
 * Full-screen viewer of a goods or review media list ("shop_goods"), opened at "position".
 */
public class MedioPhoneActivity extends MediaPagerActivity<AdvertItem.PicItem> {

    @Override
    protected List<AdvertItem.PicItem> items() {
        AdvertItem advertItem = (AdvertItem) getIntent().getSerializableExtra("shop_goods");
        // Callers count positions in images only when the item keeps its video apart (goods
        // banners); review media keep the video inside list.
        return advertItem.videos.isEmpty() ? advertItem.list : advertItem.pics;
    }

    @Override
    protected PagerAdapter adapter(List<AdvertItem.PicItem> items) {
        return new VideoPhotoPagerAdapter(items, this);
    }
}
