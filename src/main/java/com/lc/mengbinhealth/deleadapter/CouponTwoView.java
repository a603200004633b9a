/*
 * Shows one timed coupon card: an image, a title, a price block and a countdown to the coupon's
 * start. onBindViewHolder fills the views from the single CouponTwoItem and colors them from the
 * saved theme preferences. It then starts CountDownService, and in the service callback it
 * registers a countdown keyed by coupon id and attaches the countdown view to that key. When the
 * timer state callback reports true, a Refresh(0) event is posted on the default EventBus. The
 * adapter always reports one item of view type 2.
 */
package com.lc.mengbinhealth.deleadapter;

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

public class CouponTwoView extends DelegateAdapter.Adapter<CouponTwoView.ViewHolder> {
    private Activity context;
    private LayoutHelper layoutHelper;//这里不直接new出来，而必须通过 onCreateLayoutHelper 提供
    /**
     * The single item every bind reads; position is not used.
     */
    private CouponTwoItem item;


    public CouponTwoView(final Activity activity,CouponTwoItem couponItem) {
        this.context = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.item=couponItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.classfy_get_couopn2, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        GlideLoader.getInstance().get(context,item.couponItem.file,holder.pic,R.mipmap.coupon_icon);
        holder.title.setText(item.couponItem.title);
        // actual_price is parsed as a double and shown with two decimals, so "5" gives ¥5.00 and
        // "0.5" gives ¥0.50. A null or non-numeric value throws from Double.parseDouble. Child 1
        // shows 满{price}使用. Its background is color e7 when no main color string is saved,
        // otherwise the parsed saved color. Its alpha is then set to 30 of 255 on a mutated copy,
        // which gives a faint tint.
        DecimalFormat money = new DecimalFormat("0.00");
        ((TextView)holder.money.getChildAt(0)).setText("¥"+money.format(Double.parseDouble(item.couponItem.actual_price)));
        ((TextView)holder.money.getChildAt(1)).setText("满"+item.couponItem.price+"使用");
        ((TextView)holder.money.getChildAt(1)).setBackgroundColor(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())?holder.money.getChildAt(1).getResources().getColor(R.color.e7):Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
        ((TextView)holder.money.getChildAt(1)).getBackground().mutate().setAlpha(30);
        // ChangeUtils recolors both price texts and tvhs as text, and tx through setViewColor.
        ChangeUtils.setTextColor((TextView)holder.money.getChildAt(0));
        ChangeUtils.setTextColor((TextView)holder.money.getChildAt(1));
        ChangeUtils.setTextColor(holder.tvhs);
        ChangeUtils.setViewColor(holder.tx);
        // The countdown setup runs inside the callback, so it waits until StartService has a
        // service instance to pass in.
        CountDownService.StartService(new CountDownService.OnServiceCallBack() {
            @Override
            public void onService(CountDownService countDownService) {
                // The key is "couponget" plus coupon_id, so coupon 12 gives couponget12. The same
                // key is passed to setTimerTag, so the view shows the countdown that counts down
                // distance_start_time.
                countDownService.countDown("couponget"+item.couponItem.coupon_id,item.couponItem.distance_start_time);
                holder.countDownRushView.setTimerTag("couponget"+item.couponItem.coupon_id);
                // The state callback is registered under the fixed key "-1", not the coupon's key.
                countDownService.addDownTimerStateCallBack("-1", new CountDownService.OnTimerStateCallBack() {
                    @Override
                    public void onTimerState(boolean state) throws Exception {
                        if (state)
                            EventBus.getDefault().post(new Refresh(0));
                    }
                });
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The type is 2 for every position; the other card adapters return 3 and 0.
        return 2;
    }

    @Override
    public int getItemCount() {
        // One card per adapter.
        return 1;
    }

    /**
     * ButterKnife.bind in the constructor fills the seven annotated fields through the generated
     * binding class.
     */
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
