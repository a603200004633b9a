/*
 * Builds a single-row section that holds two linked banners and a "more shops" entry. The caller
 * fills the two public lists before the row is bound. When the shop list is empty, the whole
 * background is hidden. Otherwise the first banner pages through the shops, the second pages
 * through the theme list, and each page change on the first moves the second to the same index.
 * Tapping the more-shops area opens FindShopActivity.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.FindShopActivity;
import com.lc.mengbinhealth.adapter.BannerView4Holder;
import com.lc.mengbinhealth.adapter.BannerViewHolder0;
import com.lc.mengbinhealth.entity.ShopListItem;
import com.lc.mengbinhealth.recycler.item.ThemeBean;
import com.lc.mengbinhealth.view.homebanner.HomeBannerView;
import com.lc.mengbinhealth.view.homebanner.MYHolderCreator;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺轮播
 */
public class FjmdBannerAdapter extends DelegateAdapter.Adapter<FjmdBannerAdapter.ViewHolder> {
    private final LayoutHelper layoutHelper;
    /**
     * Public and filled in directly by the caller. The adapter reads both lists only on bind, so a
     * change needs a notify call to show up.
     */
    public List<ShopListItem> homeBanenerItems= new ArrayList<>();
    public List<ThemeBean> homeBanenerItemList= new ArrayList<>();
    private Context context;

    public FjmdBannerAdapter(Context context) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(((ViewGroup) LayoutInflater.from(context).inflate(R.layout.fjmd_banner_item, parent, false))));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Size 0 hides the bg container; any other size shows it and sets up both banners.
        if(homeBanenerItems.size()==0){
            holder.bg.setVisibility(View.GONE);
        }else {
            // Logs the number of shops at error level on every bind, for example "3======" for
            // three shops.
            Log.e("店铺数量",homeBanenerItems.size()+"======");
            holder.bg.setVisibility(View.VISIBLE);
            holder.mHomebannerView.setIndicatorVisible(false);
            // A listener is added here on the first bind of each holder.
            if (!holder.pageChangeListenerAdded) {
            // The flag is set before the listener is added. A rebind of the same holder skips this
            // block, so page changes are not forwarded twice.
            holder.pageChangeListenerAdded = true;
            holder.mHomebannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (context != null) {
                        // Selecting page n on the shop banner sets page n on the theme banner, so
                        // the theme list is expected to be at least as long as the shop list.
                        holder.mHomebannerView0.setCurrentPage(position);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            }
            // The third argument is 0 for fewer than two shops and 4 otherwise: one shop passes 0,
            // three shops pass 4.
            holder.mHomebannerView.setPages(homeBanenerItems, new MYHolderCreator<BannerView4Holder>() {
                @Override
                public BannerView4Holder createViewHolder() {
                    return new BannerView4Holder();
                }
            },  homeBanenerItems.size()<2?0:4, true, null);
            holder.moreshop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, FindShopActivity.class));//跳转到更多店铺
                }
            });
            // The theme banner always gets 0 as its third argument, and its indicator is hidden
            // right after.
            holder.mHomebannerView0.setPages(homeBanenerItemList, new MYHolderCreator<BannerViewHolder0>() {
                @Override
                public BannerViewHolder0 createViewHolder() {
                    return new BannerViewHolder0();
                }
            },  0, true, null);
            holder.mHomebannerView0.setIndicatorVisible(false);

            // Auto-looping runs only with more than one shop, while manual looping is enabled in
            // every case.
            holder.mHomebannerView.setIsCanAutoLoop(homeBanenerItems.size()>1);
            holder.mHomebannerView.setCanLoop(true);
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, even with no shops; that row then shows nothing because bg is hidden.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fjmd_banner_moreshop)
        RelativeLayout moreshop;
        @BindView(R.id.fjmd_banner_bg)
        RelativeLayout bg;
        @BindView(R.id.fjmd_banner_mzbanner)
        HomeBannerView mHomebannerView;
        @BindView(R.id.fjmd_banner_mzbanner0)
        HomeBannerView mHomebannerView0;
        /**
         * Starts false for each new holder and is set on its first non-empty bind.
         */
        boolean pageChangeListenerAdded;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
