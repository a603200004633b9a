package com.lc.mengbinhealth.deleadapter.technician_details;

import android.app.Activity;

import com.lc.mengbinhealth.deleadapter.GoodBannerView;
import com.lc.mengbinhealth.recycler.item.AdvertItem;

/**
 * The picture and video pager at the top of a technician or course page; it pages like the goods
 * banner.
 */
public class TechnicianBannerAdapter extends GoodBannerView {

    public TechnicianBannerAdapter(Activity activity, AdvertItem item) {
        super(activity, item);
    }
}
