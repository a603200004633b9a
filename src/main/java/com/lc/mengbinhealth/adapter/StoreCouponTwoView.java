/*
 * Shows one coupon as a single-row block inside a vlayout DelegateAdapter. The constructor keeps
 * the activity and the CouponTwoItem; onCreateViewHolder inflates and passes the row through the
 * screen scale helper; onBindViewHolder fills the picture, title, price and threshold, and applies
 * theme colors. Binding also starts CountDownService, registers a countdown keyed by the coupon
 * id, and points the row's CountDownRushView at that same key. When a timer state callback reports
 * finished, a Refresh(0) event is posted on the default EventBus.
 */
package com.lc.mengbinhealth.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.entity.Refresh;
import com.lc.mengbinhealth.recycler.item.CouponTwoItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.view.CountDownRushView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.service.CountDownService;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * 门店分类信息 领券
 */

public class StoreCouponTwoView extends DelegateAdapter.Adapter<StoreCouponTwoView.ViewHolder> {
    private Activity context;
    private LayoutHelper layoutHelper;
    private CouponTwoItem couponItem;

    public StoreCouponTwoView(Activity context, CouponTwoItem couponItem) {
        this.context = context;
        // A LinearLayoutHelper stacks this block's rows vertically; the same instance is returned
        // from onCreateLayoutHelper.
        layoutHelper = new LinearLayoutHelper();
        this.couponItem = couponItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.store_classfy_get_couopn2, parent, false);
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view));
    }

    /**
     * The money layout is read by child index, so it must have a TextView at index 0 for the price
     * and one at index 1 for the threshold. An item with price 100 shows "满100使用". The threshold
     * background uses the main text color string from BasePreferences, or R.color.e7 when that
     * string is empty. Its drawable is then mutated and set to alpha 30 of 255, so only this
     * view's background turns faint.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // actual_price must parse as a double, or parseDouble throws; with "0.00", 12.5 shows as
        // ¥12.50 and 0.5 shows as ¥0.50.
        GlideLoader.getInstance().get(context,couponItem.couponItem.file,holder.pic,R.mipmap.coupon_icon);
        //优惠券标题
        holder.title.setText(couponItem.couponItem.title);
        //优惠券金额
        DecimalFormat df=new DecimalFormat("0.00");
        ((TextView) holder.money.getChildAt(0)).setText("¥"+df.format(Double.parseDouble(couponItem.couponItem.actual_price)));
        ((TextView) holder.money.getChildAt(1)).setText("满"+couponItem.couponItem.price+"使用");
        ((TextView) holder.money.getChildAt(1)).setBackgroundColor(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())? holder.money.getChildAt(1).getResources().getColor(R.color.e7): Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));

        ((TextView) holder.money.getChildAt(1)).getBackground().mutate().setAlpha(30);

        // ChangeUtils applies colors to the price, the threshold, tvhs and the tx view after the
        // texts and background are set.
        ChangeUtils.setTextColor(((TextView) holder.money.getChildAt(0)));
        ChangeUtils.setTextColor(((TextView) holder.money.getChildAt(1)));
        ChangeUtils.setTextColor(holder.tvhs);
        ChangeUtils.setViewColor(holder.tx);
        // Every bind starts the service again and registers the countdown again, because the work
        // happens only once the callback hands over the running service.
        CountDownService.StartService(new CountDownService.OnServiceCallBack() {
            @Override
            public void onService(CountDownService countDownService) {
                // The timer key is "couponget" followed by coupon_id, so coupon_id 15 gives
                // "couponget15". It counts toward distance_start_time.
                countDownService.countDown("couponget" + couponItem.couponItem.coupon_id, couponItem.couponItem.distance_start_time);
                // Tagging the view with the same key as the countdown is what links the view to
                // that timer.
                holder.countDownRushView.setTimerTag("couponget" + couponItem.couponItem.coupon_id);
                // The state callback is registered under the tag "-1", not the coupon's key. On
                // finished == true it posts Refresh(0) so that subscribers can reload.
                countDownService.addDownTimerStateCallBack("-1", new CountDownService.OnTimerStateCallBack() {
                    @Override
                    public void onTimerState( boolean finished) throws Exception {
                        if (finished) {
                            EventBus.getDefault().post(new Refresh(0));
                        }
                    }
                });
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Returns the fixed view type 21 for the block's only position.
        return 21;
    }

    @Override
    public int getItemCount() {
        // The block always has exactly one row, which is why onBindViewHolder ignores position and
        // reads couponItem directly.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.get_coupon_item2_pic)
        ImageView pic;
        @BindView(R.id.get_coupon_item2_title)
        TextView title;
        @BindView(R.id.get_coupon_item2_money)
        LinearLayout money;
        @BindView(R.id.get_coupon_item2_tx)
        TextView tx;
        @BindView(R.id.get_coupon_item2_tvhs)
        TextView tvhs;
        @BindView(R.id.get_coupon_item2_txrs)
        TextView number;
        @BindView(R.id.get_coupon_item2_time)
        CountDownRushView countDownRushView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
