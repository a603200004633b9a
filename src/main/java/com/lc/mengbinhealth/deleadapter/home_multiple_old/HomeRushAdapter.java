/*
 * Provides a single row made of a session label, a countdown view and a horizontal goods list, all
 * driven by one RushsItem. setRushsItem swaps in a new item only when the interval id changes. It
 * then rebuilds the inner RushGoodView and clears isTimerTag, so the next onBindViewHolder starts
 * a fresh countdown. Binding starts the CountDownService timer at most once per interval, keyed by
 * TimeContact.HOMERUSH plus the interval id, and ties the HomeRushView to that same key.
 */
package com.lc.mengbinhealth.deleadapter.home_multiple_old;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.TimeContact;
import com.lc.mengbinhealth.view.HomeRushView;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.service.CountDownService;

import org.greenrobot.eventbus.EventBus;

public class HomeRushAdapter extends DelegateAdapter.Adapter<HomeRushAdapter.ViewHolder> {
    private Activity context;
    private LayoutHelper layoutHelper;
    private RushsItem rushsItem;
    private RushGoodView rushGoodView;
    /**
     * True once a countdown has been requested for the current rushsItem; setRushsItem resets it
     * when the interval changes.
     */
    private boolean isTimerTag;
    /**
     * The caller supplies this pool and it is handed to the nested goods list on each bind.
     */
    private RecyclerView.RecycledViewPool recycledViewPool;

    public HomeRushAdapter(Activity context, RushsItem banners, RecyclerView.RecycledViewPool recycledViewPool) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.rushsItem = banners;
        this.recycledViewPool = recycledViewPool;
        // The inner adapter is built from the constructor's list, and setRushsItem rebuilds it
        // when the interval id changes.
        rushGoodView = new RushGoodView(context, banners.list);
    }

    public HomeRushAdapter setRushsItem(RushsItem rushsItem) {
        // A matching interval id makes the call a no-op that keeps the running countdown and inner
        // adapter. The current item's limit_interval_id must be non-null for this comparison.
        if (this.rushsItem.limit_interval_id.equals(rushsItem.limit_interval_id)) {
            return this;
        }
        this.isTimerTag = false;
        this.rushsItem = rushsItem;
        rushGoodView = new RushGoodView(context, rushsItem.list);
        // Rebinding the row makes onBindViewHolder attach the new inner adapter and, with
        // isTimerTag now false, start the new countdown.
        notifyDataSetChanged();
        return this;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public HomeRushAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup viewById = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.home_rush_item, parent, false);
        return new HomeRushAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(viewById));
    }

    @Override
    public int getItemViewType(int position) {
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_rush_cc)
        TextView changci;
        @BindView(R.id.home_rush_iv)
        ImageView imageHead;
        @BindView(R.id.home_rush_time)
        HomeRushView time;
        @BindView(R.id.home_rush_rec)
        RecyclerView recyclerView;
        @BindView(R.id.home_rush_bg)
        RelativeLayout rushBg;
        @BindView(R.id.iv_more)
        ImageView ivMore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onBindViewHolder(HomeRushAdapter.ViewHolder holder, final int position) {
        try {
            // Keeps the part before the first colon and appends the suffix, so an interval_name of
            // "10:00" shows "10点场". If interval_name is null, the exception is caught and the
            // label keeps its previous text.
            holder.changci.setText(rushsItem.interval_name.split(":")[0] + "点场");
        } catch (Exception e) {

        }
        ChangeUtils.setImageColor(holder.imageHead);
        ChangeUtils.setViewBackground(holder.changci);
        ChangeUtils.setstroke(holder.time, 1);
        ChangeUtils.setImageColor(holder.ivMore);
        // Guarding on isTimerTag stops every rebind, such as scrolling back to the row, from
        // starting another countdown for the same interval.
        if (!isTimerTag) {
            CountDownService.StartService(new CountDownService.OnServiceCallBack() {
                @Override
                public void onService(CountDownService service) {
                    // The timer key combines TimeContact.HOMERUSH with the interval id, and
                    // count_down is the duration handed to the service.
                    service.countDown(TimeContact.HOMERUSH + rushsItem.limit_interval_id, rushsItem.count_down, new CountDownService.OnTimerStateCallBack() {
                        @Override
                        public void onTimerState(boolean isSuc) throws Exception {
                            // When the timer state is false, a UserInfo event with state 4 and the
                            // stored token is posted on the default EventBus.
                            if (!isSuc) {
                                UserInfo msg = new UserInfo();
                                msg.state = 4;
                                msg.token = BaseApplication.BasePreferences.getToken();
                                EventBus.getDefault().post(msg);
                            }
                        }
                    });
                    // The view is tagged with the same key used for countDown, which links it to
                    // that timer. The holder used here is the one bound when the service call was
                    // made.
                    holder.time.setTimerTag(TimeContact.HOMERUSH + rushsItem.limit_interval_id);
                }
            });
            // Set as soon as the service is requested, without waiting for its callback.
            isTimerTag = true;
        }
        holder.rushBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, RushActivity.class));
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Asks the layout manager to prefetch four inner items when this row approaches the
        // screen.
        linearLayoutManager.setInitialPrefetchItemCount(4);
        holder.recyclerView.setLayoutManager(linearLayoutManager);
        holder.recyclerView.setRecycledViewPool(recycledViewPool);
        holder.recyclerView.setAdapter(rushGoodView);
    }
}
