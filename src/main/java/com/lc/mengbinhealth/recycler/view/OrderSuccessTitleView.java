/*
 * Shows a single order-success header inside a vlayout DelegateAdapter, laid out by a
 * LinearLayoutHelper. The constructor keeps the membership model, the pay order type, the trade
 * number, the host activity and the item that supplies the paid amount. onBindViewHolder then
 * themes the header, fills its texts and wires three buttons. Two of the buttons post a MainItem
 * on the EventBus and call retainActivity(MainActivity.class); the third calls retainActivity and
 * then starts EndorsementGoodActivity.
 */
package com.lc.mengbinhealth.recycler.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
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
import com.lc.mengbinhealth.activity.EndorsementGoodActivity;
import com.lc.mengbinhealth.activity.MainActivity;
import com.lc.mengbinhealth.entity.IsBecomeModel;
import com.lc.mengbinhealth.eventbus.MainItem;
import com.lc.mengbinhealth.recycler.item.OrderSuccessTitleItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.Utils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

public class OrderSuccessTitleView extends DelegateAdapter.Adapter<OrderSuccessTitleView.ViewHolder> {

    private LayoutHelper layoutHelper;

    private Activity activity;
    private OrderSuccessTitleItem orderSuccessTitleItem;
    private String mOutTradeNo ;
    private String pay_order_type;
    private IsBecomeModel mModel;

    public OrderSuccessTitleView(IsBecomeModel isBecome,String pay_Order, String out_trade_no, Activity activity, final OrderSuccessTitleItem orderSuccessTitleItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.orderSuccessTitleItem = orderSuccessTitleItem;
        mOutTradeNo =out_trade_no;
        pay_order_type = pay_Order;
        mModel = isBecome;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates order_success_title with no parent and passes the root through the scale helper
        // before wrapping it. The cast assumes the layout root is a ViewGroup.
        return  new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) View.inflate(activity, R.layout.order_success_title, null)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ChangeUtils.setTextColor(holder.tc);
        ChangeUtils.setImageColor(holder.ivBG);

        // Only when a main color string is stored is the ivBG background replaced, by a
        // left-to-right gradient from that color to the jianbian color. Both strings go through
        // Color.parseColor, which throws on text it cannot parse.
        if(!BaseApplication.BasePreferences.getMainTextColorString().equals("")) {
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()), Color.parseColor(BaseApplication.BasePreferences.getJianbianColorString())});
            holder.ivBG.setBackgroundDrawable(drawable);
        }
        // An is_first_tobe of "0" hides both dyr and tv_dyzq, and any other value shows them, so
        // the two views always share one state. mModel and its data must be non-null.
        holder.dyr.setVisibility(mModel.data.is_first_tobe.equals("0") ? View.GONE: View.VISIBLE);
        holder.tv_dyzq.setVisibility(mModel.data.is_first_tobe.equals("0") ? View.GONE: View.VISIBLE);
        holder.ddxq.setText(activity.getResources().getString(R.string.fhwd));
        holder.ddxq.setOnClickListener(v -> {
            // Both literals are "2", so the condition is true and the posted MainItem carries 4.
            // The home button below posts 0.
            EventBus.getDefault().post(new MainItem("2".equals("2") ? 4 : 3));

            BaseApplication.INSTANCE.retainActivity(MainActivity.class);
        });
        holder.home.setText(activity.getResources().getString(R.string.fhsy));
        holder.home.setOnClickListener(v -> {
            EventBus.getDefault().post(new MainItem(0));
            BaseApplication.INSTANCE.retainActivity(MainActivity.class);
        });
        holder.tv_dyzq.setText(R.string.swdyzx);
        holder.tv_dyzq.setOnClickListener(view -> {
            BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            activity.startActivity(new Intent(activity, EndorsementGoodActivity.class));
        });
        holder.money.setText("实付¥" + Utils.money2points(orderSuccessTitleItem.money));

        // A null or non-"2" type leaves the title text from the layout unchanged.
        if (pay_order_type!= null && pay_order_type.equals("2")) {
            holder.tv_title.setText(R.string.zfcg);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Same constant for every position, matching the single row reported by getItemCount.
        return 7;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.success_title_dyr)
        RelativeLayout dyr;
        @BindView(R.id.success_title_money)
        TextView money;
        @BindView(R.id.success_title_ddxq)
        TextView ddxq;
        @BindView(R.id.success_title_home)
        TextView home;
        @BindView(R.id.tv_dyzq)
        TextView tv_dyzq;
        @BindView(R.id.success_title_tc)
        TextView tc;
        @BindView(R.id.success_title_bs)
        ImageView bs;
        @BindView(R.id.iv_bg)
        ImageView ivBG;
        @BindView(R.id.tv_title)
        TextView tv_title;



        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through OrderSuccessTitleView$ViewHolder_ViewBinding.
            // Until this runs, those fields are null.
            ButterKnife.bind(this, itemView);
        }
    }
}
