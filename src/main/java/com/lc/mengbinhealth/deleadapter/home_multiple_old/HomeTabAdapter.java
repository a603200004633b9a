/*
 * Fills one block of a vlayout DelegateAdapter screen with a five-column grid of SalesItem.list
 * entries, a marquee of hotspot headlines, and a toggle that expands the grid. The constructor
 * cuts the first ten entries into a collapsed list and builds a single HomeSmallVirAdapter that
 * every binding reuses. onBindViewHolder attaches that adapter to the nested RecyclerView and
 * resets the toggle to collapsed. It then rebuilds the marquee through setView, which refills the
 * shared views list. Clicking the toggle switches the grid between the ten-entry list and the full
 * list.
 */
package com.lc.mengbinhealth.deleadapter.home_multiple_old;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.HotDetailsActivity;
import com.lc.mengbinhealth.activity.HotspotActivity;
import com.lc.mengbinhealth.deleadapter.HomeSmallVirAdapter;
import com.lc.mengbinhealth.recycler.item.NewHomeBannerBean;
import com.lc.mengbinhealth.recycler.item.SalesItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.lc.mengbinhealth.view.UPMarqueeView;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class HomeTabAdapter extends DelegateAdapter.Adapter<HomeTabAdapter.ViewHolder> {

    private final List<NewHomeBannerBean> beanList;
    private Activity activity;
    private SalesItem salesItem;
    private LayoutHelper layoutHelper;
    private RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * Marquee item views built by setView; onBindViewHolder empties and refills this list on each
     * bind.
     */
    private List<View> views = new ArrayList<>();

    private HomeSmallVirAdapter virAdapter;

    public HomeTabAdapter(Activity activity, SalesItem banners, RecyclerView.RecycledViewPool recycledViewPool) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.salesItem = banners;
        this.recycledViewPool = recycledViewPool;
        // notifyList reads the salesItem field, so it must run after salesItem is assigned above.
        beanList = notifyList();
        // When there are ten or fewer entries, notifyList returns salesItem.list itself, so both
        // branches hand the grid the same list that beanList holds.
        if (salesItem.list.size() > 10) {
            virAdapter = new HomeSmallVirAdapter(activity, beanList, salesItem.in_state);
        } else {
            virAdapter = new HomeSmallVirAdapter(activity, salesItem.list, salesItem.in_state);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates home_tt_item without attaching it to parent and passes it through the scale
        // helper before wrapping it in a holder.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_tt_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (salesItem.list.size() > 0) {
            holder.recyclerView.setVisibility(View.VISIBLE);
        } else {
            holder.recyclerView.setVisibility(View.GONE);
        }
        // Nested scrolling is off so the grid does not scroll on its own inside the outer list.
        // With five columns, ten collapsed entries fill two rows and twelve expanded entries fill
        // three.
        holder.recyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 5);
        holder.recyclerView.setLayoutManager(gridLayoutManager);
        holder.recyclerView.setAdapter(virAdapter);
        // Inner grid items share the pool passed to the constructor.
        holder.recyclerView.setRecycledViewPool(recycledViewPool);

        if (salesItem.hotspotItems.size() == 0) {
            holder.hot.setVisibility(View.GONE);
        } else {
            holder.hot.setVisibility(View.VISIBLE);
        }

        holder.sctt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, HotspotActivity.class));
            }
        });

        // Emptying first keeps a rebind from adding a second copy of every headline view.
        views.clear();
        setView(salesItem);

        holder.upMarqueeView.setViews(views);

        // Each bind starts collapsed: the arrow is unrotated, the click area is unselected, and
        // the grid shows beanList, so all three agree.
        holder.home_tt_more.setRotation(0);
        holder.home_tt_more_click.setSelected(false);
        virAdapter.setSmallVirList(beanList);
        // The expand arrow appears only when there are more than ten entries. For example, 11
        // entries show it and 10 hide it.
        if (salesItem.list.size() <= 10) {
            holder.home_tt_more.setVisibility(View.GONE);
        } else {
            holder.home_tt_more.setVisibility(View.VISIBLE);
        }
        holder.home_tt_more_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected state marks the expanded grid. When unselected, the arrow turns to
                // 180 and the full list is shown; when selected, it turns back and the ten-entry
                // list returns. The state then flips.
                if (!holder.home_tt_more_click.isSelected()) {
                    holder.home_tt_more.animate().rotation(180).setDuration(500).start();
                    virAdapter.setSmallVirList(salesItem.list);
                } else {
                    holder.home_tt_more.animate().rotation(0).setDuration(500).start();
                    virAdapter.setSmallVirList(beanList);
                }
                holder.home_tt_more_click.setSelected(!holder.home_tt_more_click.isSelected());
            }
        });

    }

    /**
     * Returns the first ten entries or the whole list. subList gives a view backed by
     * salesItem.list, so 23 entries yield indices 0 to 9 of the same list, not a copy.
     */
    public List<NewHomeBannerBean> notifyList() {
        if (salesItem.list.size() > 10) {
            return salesItem.list.subList(0, 10);
        } else {
            return salesItem.list;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_tt_rec)
        MyRecyclerview recyclerView;
        @BindView(R.id.home_tt_hot)
        LinearLayout hot;
        @BindView(R.id.home_tt_up)
        UPMarqueeView upMarqueeView;
        @BindView(R.id.home_tt_sctt)
        ImageView sctt;
        @BindView(R.id.home_tt_more)
        ImageView home_tt_more;
        @BindView(R.id.home_tt_more_click)
        LinearLayout home_tt_more_click;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Inflates one item_view per hotspot item, scales it, styles its title view and sets the
     * headline text. position is copied into a final local so that each click listener opens the
     * article at its own index, passing article_id under the "order_id" extra.
     */
    private void setView(SalesItem salesItem) {
        for (int i = 0; i < salesItem.hotspotItems.size(); i++) {
            final int position = i;
            LinearLayout moreView = (LinearLayout) LayoutInflater
                    .from(activity).inflate(R.layout.item_view, null);
            ScaleScreenHelperFactory.getInstance().loadViewGroup(moreView);

            TextView tv1 = moreView.findViewById(R.id.tv1);
            TextView tios1 = moreView.findViewById(R.id.title_tv1);
            ChangeUtils.setTextColor(tios1);
            ChangeUtils.setstroke(tios1, 1);

            moreView.findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.startActivity(new Intent(activity, HotDetailsActivity.class).putExtra("order_id",salesItem.hotspotItems.get(position).article_id));
                }
            });
            tv1.setText(salesItem.hotspotItems.get(i).title);
            views.add(moreView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row of this adapter uses view type 2.
        return 2;
    }

    @Override
    public int getItemCount() {
        // The block is always exactly one row, whatever the data size.
        return 1;
    }
}
