/*
 * Shows a single home-page row for a timed rush sale: the interval's hour label, a countdown and a
 * horizontal strip of goods. The item, a RushGoodView built from its goods list, and the
 * isTimerTag flag are shared by every bind; setRushsItem swaps all three when the interval id
 * changes and triggers a rebind. On the first bind after that, a countdown is started through
 * CountDownService under a key built from the interval id, and the timer view is pointed at the
 * same key. The inner list reuses the view pool handed in by the caller.
 */
package com.lc.mengbinhealth.deleadapter.home_single_fresh;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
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
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.RushActivity;
import com.lc.mengbinhealth.deleadapter.RushGoodView;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.recycler.item.RushsItem;
import com.lc.mengbinhealth.utils.TimeContact;
import com.lc.mengbinhealth.view.HomeRushFreshTimer;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.service.CountDownService;

import org.greenrobot.eventbus.EventBus;

/**
 * Fresh抢购
 */

public class HomeFreshRushAdapter extends DelegateAdapter.Adapter<HomeFreshRushAdapter.ViewHolder> {
    private LayoutHelper layoutHelper;
    private RushsItem rushsItem;
    private RecyclerView.RecycledViewPool recycledViewPool;
    private Activity context;
    private RushGoodView rushGoodView;
    /**
     * True once a countdown has been requested for the current interval; reset to false whenever a
     * new interval is taken in.
     */
    private boolean isTimerTag;

    /**
     * Builds the horizontal goods adapter from this item's list. setRushsItem rebuilds it when
     * the interval changes.
     */
    public HomeFreshRushAdapter(Activity activity, RushsItem salesItem, RecyclerView.RecycledViewPool recycledViewPools) {
        this.context = activity;
        isTimerTag = false;
        layoutHelper = new LinearLayoutHelper();
        this.rushsItem = salesItem;
        recycledViewPool = recycledViewPools;
        rushGoodView = new RushGoodView(activity, this.rushsItem.list);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Returns early when the interval id matches, keeping the running countdown and the current
     * goods adapter; otherwise replaces the item and rebuilds the goods adapter.
     */
    public HomeFreshRushAdapter setRushsItem(RushsItem salesItem) {
        if (rushsItem.limit_interval_id.equals(salesItem.limit_interval_id))
            return this;
        isTimerTag = false;
        this.rushsItem = salesItem;
        rushGoodView = new RushGoodView(context, salesItem.list);
        notifyDataSetChanged();
        return this;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeFreshRushAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.home_rush_item_fresh, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        try {
            // Keeps the text before the first colon, so an interval name of "10:00" gives "10点场";
            // any failure here is swallowed and the label keeps its previous text.
            holder.changci.setText(rushsItem.interval_name.split(":")[0] + "点场");
        } catch (Exception e) {
        }
        if (!isTimerTag) {
            CountDownService.StartService(new CountDownService.OnServiceCallBack() {
                @Override
                public void onService(CountDownService service) {
                    // When the timer reports a false state, a UserInfo with state 4 and the stored
                    // token is posted on the default EventBus.
                    service.countDown(TimeContact.HOMERUSH + rushsItem.limit_interval_id, rushsItem.count_down, new CountDownService.OnTimerStateCallBack() {
                        @Override
                        public void onTimerState(boolean state) throws Exception {
                            if (!state) {
                                UserInfo userInfo = new UserInfo();
                                userInfo.state = 4;
                                userInfo.token = BaseApplication.BasePreferences.getToken();
                                EventBus.getDefault().post(userInfo);
                            }
                        }
                    });
                    holder.time.setTimerTag(TimeContact.HOMERUSH + rushsItem.limit_interval_id);
                }
            });
            // Set right after the request, not inside the callback, so binds that happen before
            // the service answers do not start a second countdown.
            isTimerTag = true;

        }

        holder.rushBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, RushActivity.class));
            }
        });
        // A new horizontal layout manager is made on every bind; the shared pool lets goods cells
        // be reused across the inner list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setInitialPrefetchItemCount(4);
        holder.recyclerView.setLayoutManager(linearLayoutManager);
        holder.recyclerView.setRecycledViewPool(recycledViewPool);

        holder.recyclerView.setAdapter(rushGoodView);
    }


    @Override
    public int getItemViewType(int position) {
        return 3;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_rush_rec)
        RecyclerView recyclerView;
        @BindView(R.id.home_rush_bg)
        RelativeLayout rushBg;
        @BindView(R.id.home_rush_cc)
        TextView changci;
        @BindView(R.id.home_rush_time)
        HomeRushFreshTimer time;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
