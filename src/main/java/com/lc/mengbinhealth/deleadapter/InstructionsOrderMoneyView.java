/*
 * Renders one row with an order's amounts taken from a single InstructionsOrderMoneyItem: payment
 * total, goods, coupon and pocket amounts, and a points line. One clickable row posts the
 * UnderOrderInfo to the default EventBus. The other checks login through LoginActivity, then sets
 * WebSocketSetting values and opens CustomerActivity for shop "1". The coupon area's visibility
 * follows global flags in BaseApplication.swichInfo, read again on each bind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.CustomerActivity;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.entity.UnderOrderInfo;
import com.lc.mengbinhealth.recycler.item.InstructionsOrderMoneyItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilFormat;

import org.greenrobot.eventbus.EventBus;

public class InstructionsOrderMoneyView extends DelegateAdapter.Adapter<InstructionsOrderMoneyView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;

    /**
     * A single item rather than a list, so onBindViewHolder ignores position.
     */
    private InstructionsOrderMoneyItem plateItem;
    private UnderOrderInfo mInfo;

    public InstructionsOrderMoneyView(Activity activity, InstructionsOrderMoneyItem banners, UnderOrderInfo mInfo) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.plateItem = banners;
        this.mInfo = mInfo;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from
                (activity).inflate(R.layout.instruction_order_details_money, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // payMoney must parse with Float.valueOf, or binding throws NumberFormatException. The
        // same parse is repeated for truemoney.
        holder.money.setText(UtilFormat.getInstance().formatPrice(Float.valueOf(plateItem.payMoney)));
        // goodmoney, couponmoney and pocketmoney are shown as given with a "¥" prefix, without the
        // formatting used for payMoney.
        holder.goodmoney.setText("¥" + plateItem.goodmoney);
        // The text is built as 返积分 + value + 点; for example, a value of 50 gives "返积分50点".
        // MoneyUtils then colours part of it.
        holder.jf.setText(MoneyUtils.setMiddleRedColor(activity, "返积分" + plateItem.jf + "点", 3, 1, R.color
                .s20));
        holder.couponmoney.setText("¥" + plateItem.couponmoney);
        holder.pocketmoney.setText("¥" + plateItem.pocketmoney);
        holder.truemoney.setText("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(plateItem.payMoney)));
        // ChangeUtils styling is reapplied on every bind, so recycled views get it again.
        ChangeUtils.setTextColor(holder.jftext);
        ChangeUtils.setstroke(holder.jftext, 1);
        ChangeUtils.setTextColor(holder.jf);
        ChangeUtils.setTextColor(holder.truemoney);

        holder.mOrderDetailsBddh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the same UnderOrderInfo object given to the constructor. If nothing
                // subscribes to that type, the tap has no visible effect.
                EventBus.getDefault().post(mInfo);
            }
        });

        holder.mOrderDetailsLxmj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The body runs only when LoginActivity invokes login. The token it receives is
                // not used here.
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        // The shared WebSocketSetting values are set before CustomerActivity is
                        // started, so they are already in place when it launches.
                        WebSocketSetting.getIntance().setDiversion_id("1001");
                        WebSocketSetting.getIntance().setShopType("1");
                        activity.startActivity(new Intent(activity, CustomerActivity.class).putExtra("shop_id",
                                "1").putExtra("shop_title", "平台客服"));
                    }
                }, 200);
            }
        });

        // The area is hidden only when both flags equal "0". For example, is_coupon "0" with
        // is_red_packet "1" shows it. Both flags must be non-null strings.
        if (BaseApplication.swichInfo.is_coupon.equals("0") && BaseApplication.swichInfo.is_red_packet.equals("0")) {
            holder.rl_yh.setVisibility(View.GONE);
        } else {
            holder.rl_yh.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 for this single row.
        return 2;
    }

    @Override
    public int getItemCount() {
        // Exactly one row, whatever the data holds.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.down_pay_money)
        TextView money;
        @BindView(R.id.down_pay_jf)
        TextView jf;
        @BindView(R.id.down_pay_jftext)
        TextView jftext;
        @BindView(R.id.down_pay_goodmoney)
        TextView goodmoney;
        @BindView(R.id.down_pay_couponmoney)
        TextView couponmoney;
        @BindView(R.id.down_pay_pocketmoney)
        TextView pocketmoney;
        @BindView(R.id.down_pay_truemoney)
        TextView truemoney;
        @BindView(R.id.order_details_lxmj)
        LinearLayout mOrderDetailsLxmj;
        @BindView(R.id.order_details_bddh)
        LinearLayout mOrderDetailsBddh;

        @BindView(R.id.rl_yh)
        RelativeLayout rl_yh;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
