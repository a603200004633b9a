/*
 * Supplies a single row to a vlayout DelegateAdapter that shows a paging banner of the items held
 * in a HomeBannerTwoItem. onCreateViewHolder inflates the row layout and passes it through the
 * screen scale helper, and the ViewHolder constructor then fills mzBannerView. onBindViewHolder
 * configures the indicator and loads the pages each time the row is bound. The item is fixed at
 * construction, and nothing here replaces it.
 */
package com.lc.mengbinhealth.deleadapter.home_multiple_old;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.Banner2ViewHolder;
import com.lc.mengbinhealth.recycler.item.HomeBannerTwoItem;
import com.lc.mengbinhealth.view.homebanner.HomeBannerView;
import com.lc.mengbinhealth.view.homebanner.MYHolderCreator;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerTwoAdapter extends DelegateAdapter.Adapter<HomeBannerTwoAdapter.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private HomeBannerTwoItem homeBannerTwoItem;
    List<View> views = new ArrayList<>();


    public HomeBannerTwoAdapter(Activity activity, HomeBannerTwoItem banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.homeBannerTwoItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public HomeBannerTwoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup viewById = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.fragment_home_banner_two, parent, false);
        return new HomeBannerTwoAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(viewById));
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, which sets this row's holders apart from the other
        // adapters here, which return 1, 3 and 22.
        return 4;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_two_banner_mzbanner)
        HomeBannerView mzBannerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Exactly one row; all banner pages live inside that row's HomeBannerView.
        return 1;
    }

    @Override
    public void onBindViewHolder(HomeBannerTwoAdapter.ViewHolder holder, final int position) {
        holder.mzBannerView.setIndicatorVisible(true);
        holder.mzBannerView.setIndicatorRes(R.drawable.shape_unseleceted2, R.drawable.shape_seleceted2);

        // Pages are set again on every bind, and the creator builds a fresh Banner2ViewHolder for
        // each page.
        holder.mzBannerView.setPages(homeBannerTwoItem.homeBanenerItems, new MYHolderCreator<Banner2ViewHolder>() {
            @Override
            public Banner2ViewHolder createViewHolder() {
                return new Banner2ViewHolder();
            }
        }, 2, false, null);
        holder.mzBannerView.setIsCanAutoLoop(false);
    }
}
