package com.lc.mengbinhealth.deleadapter.home_multiple_old;

import android.app.Activity;

import com.lc.mengbinhealth.deleadapter.home_single_common.HomeSingleCommonBanner;
import com.lc.mengbinhealth.recycler.item.ThemeBean;

import java.util.List;

/**
 * The banner at the top of the home page; it loops like the single-shop home banner.
 */
public class HomeBannerAdapter extends HomeSingleCommonBanner {

    public HomeBannerAdapter(Activity activity, List<ThemeBean> banners) {
        super(activity, banners);
    }
}
