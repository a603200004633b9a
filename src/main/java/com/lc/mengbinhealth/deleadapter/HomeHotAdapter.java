/*
 * Shows one home-screen row with a paging banner over a HotHotItem's list of entries, plus the
 * title and store name of the page in view. On bind the texts start from entry 0, the banner
 * receives the whole list, and a page-change listener swaps the texts to the selected entry. A
 * per-holder flag ensures that listener is registered only once, even when the row is rebound.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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
import com.lc.mengbinhealth.view.homebanner.HomeBannerView;
import com.lc.mengbinhealth.view.homebanner.MYHolderCreator;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class HomeHotAdapter extends DelegateAdapter.Adapter<HomeHotAdapter.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Its homeBanenerItems list feeds both the banner pages and the texts, with each page index
     * equal to its list index.
     */
    private HotHotItem homeBanenerItems;

    public HomeHotAdapter(Activity activity, HotHotItem homeBanenerItems) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.homeBanenerItems = homeBanenerItems;
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                ScaleScreenHelperFactory.getInstance().loadViewGroup(
                        (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_hwtj_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Entry 0 fills the texts before any page is selected; the listener below keeps them in
        // step afterwards.
        holder.mHdtjItemGoodname.setText(homeBanenerItems.homeBanenerItems.get(0).title);
        holder.mHdtjItemShopname.setText(homeBanenerItems.homeBanenerItems.get(0).store_name);
        holder.mzBannerView.setIndicatorRes(R.drawable.shape_unseleceted3, R.drawable.shape_seleceted3);
        // Left and right padding of 15 units, passed through the scale helper; top and bottom stay
        // 0.
        holder.mzBannerView.setIndicatorPadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(15), 0,
                ScaleScreenHelperFactory.getInstance().getWidthHeight(15), 0);
        // Without this check, each rebind of a recycled holder would add another listener, each
        // updating the same texts. The flag lives on the holder, so it persists across binds.
        if (!holder.pageChangeListenerAdded) {
        holder.pageChangeListenerAdded = true;
        holder.mzBannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Uses the page index directly as the list index; selecting the third page,
                // position 2, shows entry 2's title and store name.
                holder.mHdtjItemGoodname.setText(homeBanenerItems.homeBanenerItems.get(position).title);
                holder.mHdtjItemShopname.setText(homeBanenerItems.homeBanenerItems.get(position).store_name);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        }
        // A list of exactly one entry turns looping off; for larger lists the banner's looping
        // setting is left as it was.
        if (homeBanenerItems.homeBanenerItems != null && homeBanenerItems.homeBanenerItems.size() == 1) {
            holder.mzBannerView.setCanLoop(false);
        }
        // Each page is drawn by a new Banner3ViewHolder from this creator; the remaining arguments
        // are passed as fixed values.
        holder.mzBannerView.setPages(homeBanenerItems.homeBanenerItems, new MYHolderCreator<Banner3ViewHolder>() {
            @Override
            public Banner3ViewHolder createViewHolder() {
                return new Banner3ViewHolder();
            }
        }, 3,false,null);
        holder.mzBannerView.setIndicatorVisible(true);
        holder.mHdtjItemMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.mzBannerView.setIsCanAutoLoop(false);
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type for the single row, different from the types of the other adapters shown.
        return 5;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hdtj_item_more)
        RelativeLayout mHdtjItemMore;
        @BindView(R.id.hdtj_item_goodname)
        TextView mHdtjItemGoodname;
        @BindView(R.id.hdtj_item_shopname)
        TextView mHdtjItemShopname;
        @BindView(R.id.hdtj_item_bannerview)
        HomeBannerView mzBannerView;
        /**
         * Starts false for a new holder, is set once the page listener is registered, and is never
         * reset.
         */
        boolean pageChangeListenerAdded;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
