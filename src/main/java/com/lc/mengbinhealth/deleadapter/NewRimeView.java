/*
 * Shows one countdown row for a timed sale in a vlayout DelegateAdapter. On bind it starts
 * CountDownService. When the service is handed back, it starts a countdown under the adapter's tag
 * for the item's time and registers a state callback for the same tag. The row's CountDownFourView
 * receives that same tag, which links the view to the service's timer. A states value of "1" shows
 * the in-sale message and "距离结束". Any other value clears the status and shows "距本场开始".
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.eventbus.RushTimeOverEvent;
import com.lc.mengbinhealth.recycler.item.NewRimeItem;
import com.lc.mengbinhealth.recycler.view.CountDownFourView;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.service.CountDownService;

import org.greenrobot.eventbus.EventBus;

/**
 * 秒杀商品倒计时
 */
public class NewRimeView extends DelegateAdapter.Adapter<NewRimeView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private NewRimeItem wntjItem;
    /**
     * This one string keys the service countdown, its state callback and the view's timer, so all
     * three must receive the same value.
     */
    private String tag;

    public NewRimeView(Activity activity, NewRimeItem banners, String tag) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem = banners;
        this.tag = tag;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public NewRimeView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewRimeView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_new_rush, parent, false)));
    }

    @Override
    public void onBindViewHolder(final NewRimeView.ViewHolder holder, final int position) {

        // Runs on every bind, so each rebind calls countDown and addDownTimerStateCallBack again
        // for the same tag.
        CountDownService.StartService(new CountDownService.OnServiceCallBack() {
            @Override
            public void onService(CountDownService service) {
                service.countDown(tag, wntjItem.time);
                service.addDownTimerStateCallBack(tag, new CountDownService.OnTimerStateCallBack() {
                    @Override
                    public void onTimerState(boolean isSuccess) throws Exception {
                        // A false state is the only case that posts. A true state posts nothing.
                        if (!isSuccess){
                            // 倒计时结束时通知刷新
                            RushTimeOverEvent event = new RushTimeOverEvent();
                            EventBus.getDefault().post(event);
                        }


                    }
                });
            }
        });
        // Set directly in the bind, while the service callback above may arrive later. The view is
        // keyed to the tag, not to a timer object.
        holder.countDownFourView.setTimerTag(tag);

        // Comparing from the literal means a null states value takes the else branch instead of
        // throwing.
        if ("1".equals(wntjItem.states)) {
            holder.status.setText("抢购中, 先下单先得哦");
            holder.show.setText("距离结束");
        } else {
            // The status is cleared explicitly so a recycled holder does not keep the in-sale
            // text.
            holder.status.setText("");
            holder.show.setText("距本场开始");

        }
    }

    @Override
    public int getItemViewType(int position) {
        // This row always reports type 1.
        return 1;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, built from the single NewRimeItem.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_one_cutdown)
        CountDownFourView countDownFourView;
        @BindView(R.id.new_rush_tv_status)
        TextView status;
        @BindView(R.id.new_rush_tv_show)
        TextView show;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
