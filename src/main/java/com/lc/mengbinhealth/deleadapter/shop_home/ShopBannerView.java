package com.lc.mengbinhealth.deleadapter.shop_home;

import android.content.Context;

import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.activity.WebActivity;
import com.lc.mengbinhealth.entity.ShopHomeBean;

import java.util.List;

/**
 * The banner of the shop home page, looping through its pictures.
 */
public class ShopBannerView extends BannerPagesAdapter<ShopHomeBean.DataBean.BannerBean> {

    public ShopBannerView(Context context, List<ShopHomeBean.DataBean.BannerBean> list) {
        super(context, list);
    }

    @Override
    protected String file(ShopHomeBean.DataBean.BannerBean data) {
        return data.file;
    }

    /**
     * A tap opens a web page (type 0) or a goods item (type 1).
     */
    @Override
    protected void open(Context context, ShopHomeBean.DataBean.BannerBean data) {
        if ("0".equals(data.type)) {
            WebActivity.startActivitys(context, data.title, data.content);
        } else if ("1".equals(data.type)) {
            GoodDeatilsActivity.StartActivity(context, data.content);
        }
    }
}
