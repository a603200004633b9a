/*
 * Supplies one row to a vlayout DelegateAdapter: a horizontal strip of navigation entries with a
 * scroll indicator, plus a marquee of hot-list headlines. The constructor and setData store the
 * lists and create the HomeTabHorizontalAdapter that the strip shows. Each bind attaches that
 * adapter, resets the scroll and indicator, and rebuilds the marquee views from the hot list. The
 * endX field is shared with the scroll listener, which turns accumulated scroll into indicator
 * movement. Tapping the holder's image opens the hotspot screen.
 */
package com.lc.mengbinhealth.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cjt2325.cameralibrary.util.ScreenUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.HotDetailsActivity;
import com.lc.mengbinhealth.activity.HotspotActivity;
import com.lc.mengbinhealth.entity.HomeDataBean;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.UPMarqueeView;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentTabAdapter extends DelegateAdapter.Adapter<HomeFragmentTabAdapter.TabViewHolder> {

    private final Context mContext;
    private final LinearLayoutHelper linearLayoutHelper;
    /**
     * Read only for its size, which decides whether the indicator bar is shown.
     */
    private List<HomeDataBean.DataBean.NavBean> totalBeans;

    private List<HomeDataBean.DataBean.NavBean> mTops, mBottoms;
    private List<HomeDataBean.DataBean.HotListBean> mHotList;

    /**
     * Replaced on every setData; each bind attaches whichever instance is current.
     */
    private HomeTabHorizontalAdapter adapter;

    public HomeFragmentTabAdapter(Context context, List<HomeDataBean.DataBean.NavBean> total_bean,
                                  List<HomeDataBean.DataBean.NavBean> top_nav_list,
                                  List<HomeDataBean.DataBean.NavBean> bottom_nav_list, List<HomeDataBean.DataBean.HotListBean> hot_list) {
        mContext = context;
        linearLayoutHelper = new LinearLayoutHelper();
        totalBeans = total_bean;
        mTops = top_nav_list;
        mBottoms = bottom_nav_list;
        mHotList = hot_list;
        // Built from the constructor's top and bottom lists; setData builds it again from its own.
        adapter = new HomeTabHorizontalAdapter(mContext, mTops, mBottoms);
    }

    /**
     * All lists should be non-null, because binding calls size on the total list and the hot list.
     */
    public void setData(
            List<HomeDataBean.DataBean.NavBean> total_bean,
            List<HomeDataBean.DataBean.NavBean> top_nav_list,
            List<HomeDataBean.DataBean.NavBean> bottom_nav_list, List<HomeDataBean.DataBean.HotListBean> hot_list) {
        totalBeans = total_bean;
        mTops = top_nav_list;
        mBottoms = bottom_nav_list;
        mHotList = hot_list;
        adapter = new HomeTabHorizontalAdapter(mContext, mTops, mBottoms);
        // Rebinding the single row reapplies the strip, the bar visibility and the hot list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 1, so this section has a single row type.
        return 1;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The same helper instance is returned on every call, so the section keeps one linear
        // layout.
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_tab_adapter_layout, parent, false);
        return new TabViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TabViewHolder holder, int position) {
        // A fresh horizontal manager is set on every bind before the adapter is attached.
        holder.rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        holder.rv.setAdapter(adapter);
        // The list goes back to offset 0 and endX goes back to 0 together, so the indicator starts
        // in step with the list.
        holder.rv.scrollToPosition(0);
        endX = 0;
        holder.vIndicator.animate().translationX(0).start();
        // Old listeners are removed first; otherwise each rebind would add one more, and every
        // scroll would add dx to endX several times.
        holder.rv.clearOnScrollListeners();
        holder.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: range 1500 and screen width 1080 give maxEndX 420; endX 210 gives
                // proportion 0.5; a parent 300 wide and an indicator 60 wide give transMaxRange
                // 240, so the translation is 120.
                int range = holder.rv.computeHorizontalScrollRange();
                float maxEndX = range - ScreenUtils.getScreenWidth(mContext);
                endX += dx;
                if (endX > maxEndX) {
                    endX = maxEndX;
                }
                // -> 指示器可移动范围的方法
                float proportion = endX / maxEndX;
                int transMaxRange = ((ViewGroup) holder.vIndicator.getParent()).getWidth() - holder.vIndicator.getWidth();
                holder.vIndicator.setTranslationX(transMaxRange * proportion);
            }
        });
        // The bar shows only when there are more than 10 entries in total: 10 hides it and 11
        // shows it.
        holder.fl_bar.setVisibility(totalBeans.size() <= 10 ? View.GONE : View.VISIBLE);

        ChangeUtils.setViewColor(holder.vIndicator);

        //            热点事件
        setView(mHotList);

        // The marquee receives the same list object that setView has just refilled.
        holder.upMarqueeView.setViews(views);

    }

    /**
     * Horizontal scroll offset in pixels, capped at scroll range minus screen width; bind resets
     * it to 0.
     */
    float endX = 0;

    //            热点事件
    private List<View> views = new ArrayList<>();

    /**
     * Clears the shared views list and adds one inflated item per hot-list entry, in list order.
     * An empty list leaves the marquee with no views.
     */
    private void setView(List<HomeDataBean.DataBean.HotListBean> mHotList) {
        views.clear();
        for (int i = 0; i < mHotList.size(); i++) {
            // A final copy of the index, so each click listener keeps the index of its own entry.
            final int position = i;
            // Inflated with no parent because the view is handed to the marquee, not attached
            // here.
            LinearLayout moreView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_view, null);
            ScaleScreenHelperFactory.getInstance().loadViewGroup(moreView);
            TextView tv1 = moreView.findViewById(R.id.tv1);
            TextView head1 = moreView.findViewById(R.id.title_tv1);
            ChangeUtils.setTextColor(head1);
            ChangeUtils.setstroke(head1, 1);
            moreView.findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped entry's article id is sent under the key "order_id".
                    mContext.startActivity(new Intent(mContext, HotDetailsActivity.class)
                            .putExtra("order_id", mHotList.get(position).getArticle_id()));
                }
            });
            tv1.setText(mHotList.get(i).getTitle());
            views.add(moreView);
        }
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row; the strip's entries come from the nested horizontal
        // adapter.
        return 1;
    }

    /**
     * A non-static inner class, so the click listener can reach the adapter's mContext.
     */
    class TabViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_tt_sctt)
        ImageView ivTt;

        @BindView(R.id.recycler)
        RecyclerView rv;

        @BindView(R.id.fl_bar)
        FrameLayout fl_bar;

        @BindView(R.id.main_line)
        View vIndicator;

        @BindView(R.id.home_tt_up)
        UPMarqueeView upMarqueeView;

        public TabViewHolder(View itemView) {
            super(itemView);
            // This fills the @BindView fields and must run before ivTt is used, since ivTt is null
            // until then.
            ButterKnife.bind(this, itemView);
            ivTt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, HotspotActivity.class));
                }
            });
        }
    }
}
