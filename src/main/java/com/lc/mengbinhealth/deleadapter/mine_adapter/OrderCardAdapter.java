/*
 * Shows one card of five order entries in a single linear row, setting each entry's fixed label
 * and click handler at bind. open ties one text view to one activity class. A click goes through
 * LoginActivity.CheckLoginStartActivity, and the activity is started only from the login callback
 * it receives. The five entries map in order to OrderCenterActivity, YangshengOrderListActivity,
 * CourseOrderListActivity, PrivateStoreOrderActivity and InstructionsOrderActivity.
 */
package com.lc.mengbinhealth.deleadapter.mine_adapter;

import android.content.Context;
import android.content.Intent;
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
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.CourseOrderListActivity;
import com.lc.mengbinhealth.activity.InstructionsOrderActivity;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.activity.OrderCenterActivity;
import com.lc.mengbinhealth.activity.PrivateStoreOrderActivity;
import com.lc.mengbinhealth.activity.YangshengOrderListActivity;
import com.lc.mengbinhealth.entity.MineModle;

/**
 * The "my orders" card of the mine page: all orders, and the booking, course, shop and in-store order\nlists. Each entry asks a guest to log in first.
 */
public class OrderCardAdapter extends DelegateAdapter.Adapter<OrderCardAdapter.ViewHolder> {
    private Context context;
    private int loginType;
    private MineModle info;

    public OrderCardAdapter(Context context, int loginType, MineModle info) {
        this.context = context;
        this.loginType = loginType;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.order_card_adapter, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Labels are fixed strings set here rather than in the layout, so they are rewritten on
        // each bind.
        holder.all.setText("全部订单");
        holder.yuyue.setText("预约订单");
        holder.kecheng.setText("课程订单");
        holder.shop.setText("商城订单");
        holder.offline.setText("线下订单");
        // Each view gets its own listener; rebinding replaces the previous one instead of adding
        // another.
        open(holder.all, OrderCenterActivity.class);
        open(holder.yuyue, YangshengOrderListActivity.class);
        open(holder.kecheng, CourseOrderListActivity.class);
        open(holder.shop, PrivateStoreOrderActivity.class);
        open(holder.offline, InstructionsOrderActivity.class);
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 2 for the single card.
        return 2;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * The class parameter is final so the anonymous listener and callback can capture it. It must
     * be an activity the given context can start.
     */
    private void open(View view, final Class<?> activity) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback and the number 200 are handed on unchanged. Opening the target is
                // left to whenever the callback's login method runs.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        // user_id is not passed on; the target gets a plain intent with no extras.
                        context.startActivity(new Intent(context, activity));
                    }
                }, 200);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_card_all)
        TextView all;
        @BindView(R.id.order_card_yuyue)
        TextView yuyue;
        @BindView(R.id.order_card_kecheng)
        TextView kecheng;
        @BindView(R.id.order_card_shop)
        TextView shop;
        @BindView(R.id.order_card_offline)
        TextView offline;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
