package com.lc.mengbinhealth.deleadapter.project_detail;

import android.app.Activity;

import com.lc.mengbinhealth.deleadapter.GoodBannerView;
import com.lc.mengbinhealth.recycler.item.AdvertItem;

import java.util.List;

/**
 * The picture pager at the top of a project page; it pages like the goods banner.
 */
public class ProjectDetailBanner extends GoodBannerView {

    public ProjectDetailBanner(Activity activity, List<String> pics) {
        super(activity, toAdvert(pics));
    }

    private static AdvertItem toAdvert(List<String> pics) {
        AdvertItem item = new AdvertItem();
        for (String pic : pics) {
            AdvertItem.PicItem picItem = item.new PicItem();
            picItem.picUrl = pic;
            item.pics.add(picItem);
            item.list.add(picItem);
        }
        return item;
    }
}
