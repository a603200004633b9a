package com.lc.mengbinhealth.deleadapter.home_multiple_new;

import android.app.Activity;
import android.content.Context;

import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.activity.WebActivity;
import com.lc.mengbinhealth.deleadapter.shop_home.BannerPagesAdapter;
import com.lc.mengbinhealth.entity.HomeDataBean;

import java.util.List;

/**
 * The banner of the home page, looping through its pictures; setData swaps in the next response.
 */
public class HomeFragmentBannerAdapter extends BannerPagesAdapter<HomeDataBean.DataBean.BannerBean> {

    public HomeFragmentBannerAdapter(Activity context, List<HomeDataBean.DataBean.BannerBean> list) {
        super(context, list);
    }

    public void setData(List<HomeDataBean.DataBean.BannerBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    protected String file(HomeDataBean.DataBean.BannerBean data) {
        return data.getFile();
    }

    /**
     * A tap opens a web page (type 0) or a goods item (type 1).
     */
    @Override
    protected void open(Context context, HomeDataBean.DataBean.BannerBean data) {
        if (data.getType() == 0) {
            WebActivity.startActivitys(context, data.getTitle(), data.getContent());
        } else if (data.getType() == 1) {
            GoodDeatilsActivity.StartActivity(context, data.getContent());
        }
    }
}
