/*
 * Shows a single home-page row with a banner of hot goods and, beside it, the title, store name
 * and sales of the goods on the current page. The first goods item fills the texts on bind; after
 * that a page-change listener, added once per holder, rewrites them from the list at the selected
 * position. The banner is given the whole list, stops looping when the list has one element, and
 * shows its indicator.
 */
package com.lc.mengbinhealth.deleadapter.home_single_fresh;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.Banner3ViewHolder;
import com.lc.mengbinhealth.recycler.item.HotHotItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.homebanner.MYHolderCreator;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * Fresh热卖推荐
 */

public class HomeHotAdapterDan extends DelegateAdapter.Adapter<HomeHotAdapterDan.ViewHolder> {
    private LayoutHelper layoutHelper;
    /**
     * Holds the goods list in its own homeBanenerItems field; every bind and page change reads
     * from that list.
     */
    private HotHotItem homeBanenerItems;
    private Activity activity;

    public HomeHotAdapterDan(Activity activity, HotHotItem salesItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.homeBanenerItems = salesItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) View.inflate(activity, R.layout.home_hwtj_dan_item, null)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ChangeUtils.setTextColor(holder.tv);
        // Reads element 0, so the list must hold at least one goods item whenever this row is
        // bound.
        holder.mHdtjItemGoodname.setText(homeBanenerItems.homeBanenerItems.get(0).title);
        holder.mHdtjItemShopname.setText(homeBanenerItems.homeBanenerItems.get(0).store_name);
        holder.sales.setText("销量 " + homeBanenerItems.homeBanenerItems.get(0).sales_volume);
        holder.mzBannerView.setIndicatorRes(R.drawable.shape_unseleceted3, R.drawable.shape_seleceted3);
        // The left and right indicator padding of 15 is passed through the screen scale helper, so
        // it follows the device's scaling.
        holder.mzBannerView.setIndicatorPadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(15), 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(15), 0);
        // The page position indexes the list directly, so banner pages must stay in list order. A
        // listener is added on the first bind of each holder.
        if (!holder.pageChangeListenerAdded) {
        holder.pageChangeListenerAdded = true;
        holder.mzBannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position is used as a list index, e.g. selecting page 2 shows the title, store
                // and sales of the third goods item.
                holder.mHdtjItemGoodname.setText(homeBanenerItems.homeBanenerItems.get(position).title);
                holder.mHdtjItemShopname.setText(homeBanenerItems.homeBanenerItems.get(position).store_name);
                holder.sales.setText("销量 " + homeBanenerItems.homeBanenerItems.get(position).sales_volume);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        }
        // Only a one-element list turns looping off; for longer lists the banner's own loop
        // setting is left as it is.
        if (homeBanenerItems.homeBanenerItems != null && homeBanenerItems.homeBanenerItems.size() == 1) {
            holder.mzBannerView.setCanLoop(false);
        }

        // Pages come from the same list the texts are read from, and each page gets a new
        // Banner3ViewHolder from the creator.
        holder.mzBannerView.setPages(homeBanenerItems.homeBanenerItems, new MYHolderCreator<Banner3ViewHolder>() {

            @Override
            public Banner3ViewHolder createViewHolder() {
                return new Banner3ViewHolder();
            }
        }, 3, false, null);

        holder.mzBannerView.setDelayedTime(3000);
        holder.mzBannerView.setIndicatorVisible(true);

        holder.mHdtjItemMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return 5;
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the length of the goods list.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.hdtj_item_bannerview)
        HomeBannerViewDan mzBannerView;
        @BindView(R.id.hdtj_item_goodname)
        TextView mHdtjItemGoodname;
        @BindView(R.id.hdtj_item_more)
        RelativeLayout mHdtjItemMore;
        @BindView(R.id.hdtj_item_shopname)
        TextView mHdtjItemShopname;
        @BindView(R.id.hdtj_item_sales)
        TextView sales;
        @BindView(R.id.tv)
        TextView tv;
        /**
         * Per-holder flag so a rebind of the same holder does not stack another listener on the
         * banner.
         */
        boolean pageChangeListenerAdded;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
