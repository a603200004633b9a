/*
 * Shows a single row in an order detail screen with the jf value of the order and two tap targets.
 * Binding styles the texts and writes "返积分<jf>点", passing color s20 to
 * MoneyUtils.setMiddleRedColor. A tap on the bddh area posts the OrderDetailsJfItem on EventBus. A
 * tap on the lxmj area checks login and then opens CustomerActivity. The item count is fixed at
 * one and the view type at 7.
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
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.CustomerActivity;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.entity.OrderDetailsInfo;
import com.lc.mengbinhealth.recycler.item.OrderDetailsJfItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailsJfView extends DelegateAdapter.Adapter<OrderDetailsJfView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private OrderDetailsJfItem wntjItem;
    private OrderDetailsInfo mInfo;

    public OrderDetailsJfView(Activity activity, OrderDetailsJfItem banners, OrderDetailsInfo info) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        wntjItem = banners;
        mInfo = info;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(
                R.layout.shop_order_jf, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChangeUtils.setTextColor(holder.jftext);
        // Draws a 1-unit stroke around jftext through ChangeUtils.setstroke, after its text colour
        // is set.
        ChangeUtils.setstroke(holder.jftext, 1);
        ChangeUtils.setTextColor(holder.mOrderDetailsJf);
        // For jf "20" the text is "返积分20点"; the 3 and 1 passed along match the lengths of the
        // fixed prefix and suffix around the value.
        holder.mOrderDetailsJf.setText(MoneyUtils.setMiddleRedColor(activity, "返积分" + wntjItem.jf + "点", 3, 1, R.color.s20));

        holder.mOrderDetailsBddh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the item itself, so the tap is handled by whatever EventBus subscriber is
                // registered for OrderDetailsJfItem.
                EventBus.getDefault().post(wntjItem);
            }
        });

        holder.mOrderDetailsLxmj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs only once login is confirmed; 200 is passed through to
                // CheckLoginStartActivity.
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        // Shared WebSocketSetting values are set before CustomerActivity starts.
                        // shop_id is fixed at "1" and shop_title comes from the item.
                        WebSocketSetting.getIntance().setDiversion_id("1004");
                        WebSocketSetting.getIntance().setShopType("1");
                        activity.startActivity(new Intent(activity,CustomerActivity.class).putExtra("shop_id","1").putExtra("shop_title",wntjItem.shop_title));
                    }
                },200);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the item holds, which is why onBindViewHolder ignores position.
        return 1;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through
     * OrderDetailsJfView$ViewHolder_ViewBinding, so shop_order_jf must contain all six ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl)
        RelativeLayout rl;
        @BindView(R.id.order_details_jftext)
        TextView jftext;
        @BindView(R.id.order_details_jf)
        TextView mOrderDetailsJf;
        @BindView(R.id.shop_order_detail_shop)
        RelativeLayout mShopOrderDetailShop;
        @BindView(R.id.order_details_lxmj)
        LinearLayout mOrderDetailsLxmj;
        @BindView(R.id.order_details_bddh)
        LinearLayout mOrderDetailsBddh;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
