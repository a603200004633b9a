/*
 * A one-row section for a vlayout DelegateAdapter that shows a looping banner of ThemeBean pages
 * over a tinted background image. The constructor stores the caller's list. onCreateViewHolder
 * inflates the layout and passes it through the scale helper. onBindViewHolder then sets the
 * indicators and pages, sets a 3000 ms interval and starts the banner, in that order, on every
 * bind. The row count is fixed at one, so the list's size only affects how many pages the banner
 * gets.
 */
package com.lc.mengbinhealth.deleadapter.home_single_common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.BannerViewHolder;
import com.lc.mengbinhealth.recycler.item.ThemeBean;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.homebanner.HomeBannerView;
import com.lc.mengbinhealth.view.homebanner.MYHolderCreator;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HomeSingleCommonBanner extends DelegateAdapter.Adapter<HomeSingleCommonBanner.ViewHolder> {
    /**
     * Created once and returned on every onCreateLayoutHelper call, so the section keeps a single
     * layout helper for its lifetime.
     */
    private final LinearLayoutHelper helper;
    private final Context mContext;
    /**
     * Only the reference is kept, so the banner shows whatever this list holds when the row is
     * bound.
     */
    private List<ThemeBean> bannerList;

    public HomeSingleCommonBanner(Context mContext, List<ThemeBean> banners) {
        this.mContext = mContext;
        helper = new LinearLayoutHelper();
        this.bannerList = banners;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type per section keeps holders apart. Here it is 0, the headline uses 4 and the
        // tab grid 3, so a recycled view is not handed to another section's adapter.
        return 0;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public HomeSingleCommonBanner.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_single_banner, parent, false);
        // The holder is built on the view that loadViewGroup returns, not directly on the inflated
        // one.
        View viewGroup = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new HomeSingleCommonBanner.ViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSingleCommonBanner.ViewHolder holder, int position) {
            ChangeUtils.setImageColor(holder.iv_bg);
            holder.bannerView.setIndicatorRes(R.mipmap.home_banner_single_common_unselect,R.mipmap.home_banner_single_common_selected);
            holder.bannerView.setIndicatorPadding(0,0, ScaleScreenHelperFactory.getInstance().getWidthHeight(6),0);
            // Pages are set before the delay, indicator and start calls below, so each bind
            // restarts the banner with the current contents of bannerList.
            holder.bannerView.setPages(bannerList, new MYHolderCreator<BannerViewHolder>() {
                @Override
                public BannerViewHolder createViewHolder() {
                    return new BannerViewHolder();
                }
            }, 6, true, null);

            //设置播放间隔时间
            holder.bannerView.setDelayedTime(3000);
            //设置指示器是否可见
            holder.bannerView.setIndicatorVisible(true);
            //开始轮播
            holder.bannerView.start();


    }

    @Override
    public int getItemCount() {
        // Always one row, even when bannerList is empty; that row still binds and starts the
        // banner.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_bg)
        ImageView iv_bg;

        @BindView(R.id.home_title_banner_mzbanner)
        HomeBannerView bannerView;



        public ViewHolder(View itemView) {
            super(itemView);
            // Fills iv_bg and bannerView through the matching binding class; both ids must be in
            // home_single_banner or construction throws.
            ButterKnife.bind(this, itemView);
        }

    }
}
