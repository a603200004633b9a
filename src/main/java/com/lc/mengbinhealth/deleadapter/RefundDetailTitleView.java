/*
 * Supplies the single header row of a refund detail list. At bind time it styles the background,
 * writes a status title derived from the item's status code, and then shows either a fixed time
 * text or a live countdown. The countdown runs in CountDownService under a key built from
 * TimeContact.REFUNDTIME and the refund number. The same key is set as the timer tag on the
 * countdown view. The row reports view type 0.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.RefundDetailTitleItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.StateUtils;
import com.lc.mengbinhealth.utils.TimeContact;
import com.lc.mengbinhealth.view.RefundDetailsTimeView;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.service.CountDownService;

/**
 * Tip 顶部 红色标题
 */

public class RefundDetailTitleView extends DelegateAdapter.Adapter<RefundDetailTitleView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;
    private RefundDetailTitleItem titleItem;

    public RefundDetailTitleView(Activity activity, RefundDetailTitleItem item) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.titleItem = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public RefundDetailTitleView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated unattached and scaled, like the other sections.
        return new RefundDetailTitleView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup
                ((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.refund_details_redbg, parent, false)));
    }

    @Override
    public void onBindViewHolder(RefundDetailTitleView.ViewHolder holder, int position) {
        // ChangeUtils styles the background container before any text is set.
        ChangeUtils.setViewBackground(holder.bg);
        // StateUtils turns the status code, such as "5.1", into the header text.
        holder.status.setText(StateUtils.getStateTitle(titleItem.status));
        // These states show a fixed time, the others a countdown
        switch (titleItem.status) {
            // Statuses "4.2", "4.3", "5.3", "5.5", "5.6" and "5.7" show the plain time text.
            case "4.2":
            case "4.3":
            case "5.5":
            case "5.6":
            case "5.7":
            case "5.3":
                holder.time.setVisibility(View.VISIBLE);
                holder.couttime.setVisibility(View.GONE);

                break;
            // Statuses "5.1", "5.2" and "5.4" show the countdown view.
            case "5.1":
            case "5.2":
            case "5.4":
                holder.time.setVisibility(View.GONE);
                holder.couttime.setVisibility(View.VISIBLE);

                break;
        }
        // The branch follows the current visibility, not the status. For example, status "5.1"
        // hides the time view, so the countdown path runs.
        if (holder.time.getVisibility() == View.VISIBLE) {
            holder.time.setText(titleItem.time);
        } else {
            Log.e("load: ", "titleItem.ftime" + titleItem.ftime);
            // The countdown starts once the service is delivered to the callback. With refund
            // number "R1", the key is REFUNDTIME + "R1", counted down from ftime.
            CountDownService.StartService(new CountDownService.OnServiceCallBack() {
                @Override
                public void onService(CountDownService countDownService) {
                    countDownService.countDown(TimeContact.REFUNDTIME + titleItem.order_goods_refund_number, titleItem.ftime, new CountDownService.OnTimerStateCallBack() {
                        // The timer-state callback is left empty, so a finished countdown triggers
                        // nothing here.
                        @Override
                        public void onTimerState(boolean varified) throws Exception {
                        }
                    });
                    // The tag is set after countDown registers the key, so the view's tag matches
                    // the running timer.
                    holder.couttime.setTimerTag(TimeContact.REFUNDTIME + titleItem.order_goods_refund_number);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks this header apart from the other detail sections.
        return 0;
    }

    @Override
    public int getItemCount() {
        // The header section always has one row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.refund_detail_status)
        TextView status;
        @BindView(R.id.refund_detail_time)
        TextView time;
        @BindView(R.id.refund_detail_couttime)
        RefundDetailsTimeView couttime;
        @BindView(R.id.refund_detail_bg)
        LinearLayout bg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
