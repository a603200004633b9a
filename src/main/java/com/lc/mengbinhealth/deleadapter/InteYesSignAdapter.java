/*
 * Shows the member's points header as one linear row in a vlayout DelegateAdapter. Binding reads
 * info.memberInfo.sign_state. For "0" the unsigned panel (mBg) shows the avatar, nickname, points
 * and a sign button. Otherwise the signed panel (mInteYesRl) shows points, streak and tomorrow's
 * reward through its indexed children. A global switch in BaseApplication.swichInfo then shows or
 * hides the sign controls in both panels. Signing only posts events on the default EventBus, and a
 * subscriber elsewhere acts on them.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.content.Intent;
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
import com.lc.mengbinhealth.activity.IntegralDetailsActivity;
import com.lc.mengbinhealth.entity.IntegralHomeInfo;
import com.lc.mengbinhealth.eventbus.IntegralBean;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

public class InteYesSignAdapter extends DelegateAdapter.Adapter<InteYesSignAdapter.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Context context;
    /**
     * Read on every bind. When it is null, nothing is set or hidden, so the row keeps whatever the
     * inflated layout declares.
     */
    public IntegralHomeInfo info;

    public InteYesSignAdapter(Context activity, IntegralHomeInfo info) {
        this.context = activity;
        this.info = info;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public InteYesSignAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        InteYesSignAdapter.ViewHolder viewHolider = new InteYesSignAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
                (ViewGroup) LayoutInflater.from(context).inflate(R.layout.integral_no, parent, false)));
        return viewHolider;
    }

    @Override
    public void onBindViewHolder(final InteYesSignAdapter.ViewHolder holder, int position) {
        if (info != null) {
            //签到
            if (info.memberInfo.sign_state.equals("0")) {
                ChangeUtils.setViewColor(holder.mInteYesSign);
                holder.mBg.setVisibility(View.VISIBLE);
                holder.mInteYesRl.setVisibility(View.GONE);

                // Without an avatar URL, the bundled default picture is shown instead of loading
                // one.
                if (info.memberInfo.avatar.equals("")) {
                    holder.mInteYesIv.setImageResource(R.mipmap.my_default_big);
                } else {
                    GlideLoader.getInstance().get(context, info.memberInfo.avatar, holder.mInteYesIv);
                }
                holder.mBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        context.startActivity(new Intent(context, IntegralDetailsActivity.class));
                    }
                });


                holder.mInteYesName.setText(info.memberInfo.nickname);
                holder.mInteYesMyinte.setText(info.memberInfo.pay_points);

                holder.mInteYesSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Posts a UserInfo carrying the stored token with state 1, then an
                        // IntegralBean(2), in that order.
                        UserInfo userInfo = new UserInfo();
                        userInfo.token = BaseApplication.BasePreferences.getToken();
                        userInfo.state = 1;
                        EventBus.getDefault().post(userInfo);
                        EventBus.getDefault().post(new IntegralBean(2));
                    }
                });

            } else {//已签到
                // Shows the signed panel instead. Its children are addressed by position: index 1
                // shows points, 2 the continuous_days streak, and 3 tomorrow's integral.
                // Reordering children in the integral_no layout breaks these casts and texts.
                holder.mBg.setVisibility(View.GONE);
                holder.mInteYesRl.setVisibility(View.VISIBLE);

                ((TextView) holder.mInteYesRl.getChildAt(1)).setText(info.memberInfo.pay_points + ">");
                ((TextView) holder.mInteYesRl.getChildAt(2)).setText("已经连续签到" + info.memberInfo.continuous_days + "天");
                ((TextView) holder.mInteYesRl.getChildAt(3)).setText("明天 +" + info.memberInfo.integral);
                ChangeUtils.setTextColor(((TextView) holder.mInteYesRl.getChildAt(3)));
                ChangeUtils.setTextColor(((TextView) holder.mInteYesRl.getChildAt(1)));
                ChangeUtils.setstroke(((TextView) holder.mInteYesRl.getChildAt(3)), 1);
            }

            // Runs after both branches, so it overrides their visibility. When is_sign_in is not
            // "1", both the sign button and child 3 (tomorrow's reward) are hidden.
            if (BaseApplication.swichInfo.is_sign_in.equals("1")) {//签到显示
                holder.mInteYesSign.setVisibility(View.VISIBLE);
                holder.mInteYesRl.getChildAt(3).setVisibility(View.VISIBLE);
            } else {//签到隐藏
                holder.mInteYesSign.setVisibility(View.GONE);
                holder.mInteYesRl.getChildAt(3).setVisibility(View.GONE);
            }

            // Set in both states, so the signed panel always opens the points details screen. mBg
            // gets the same listener only in the unsigned branch.
            holder.mInteYesRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, IntegralDetailsActivity.class));
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.inte_no_iv)
        RoundedImageView mInteYesIv;
        @BindView(R.id.inte_no_name)
        TextView mInteYesName;
        @BindView(R.id.inte_no_myinte)
        TextView mInteYesMyinte;
        @BindView(R.id.inte_no_sign)
        TextView mInteYesSign;
        @BindView(R.id.inte_no_bg)
        RelativeLayout mBg;
        @BindView(R.id.inte_no_rl)
        RelativeLayout mInteYesRl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
