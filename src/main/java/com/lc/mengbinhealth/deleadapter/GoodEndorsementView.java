/*
 * Shows a single endorsement row on the product page, built from one GoodEndormengItem. The row
 * holds the highest promotion earning, a condition text, and a button whose label and tap depend
 * on login and on whether a distribution_id exists. Whether panel all or panel center shows
 * follows from is_distributor and distribution_accumulative. The row never changes itself: taps
 * start an activity, start login, or post an EventBus event.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.activity.SpokespersonActivity;
import com.lc.mengbinhealth.eventbus.ScrollProgress;
import com.lc.mengbinhealth.recycler.item.GoodEndormengItem;
import com.lc.mengbinhealth.recycler.item.GoodTitleItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 说明：商品详情 背书
 */
public class GoodEndorsementView extends DelegateAdapter.Adapter<GoodEndorsementView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Read on every bind. is_distributor and distribution_accumulative are compared with the
     * string "1" and must not be null.
     */
    private GoodEndormengItem titleItem;

    public GoodEndorsementView(Activity activity, GoodEndormengItem bahnners) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.titleItem = bahnners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public GoodEndorsementView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_endormeng, parent, false)));
    }

    @Override
    public void onBindViewHolder(final GoodEndorsementView.ViewHolder holder, int position) {
        // The 6 and the 1 equal the lengths of the fixed prefix 推广最高收益 and the suffix 元, so they
        // bracket distri_money. With "12.5", the 11-character text has the amount at indices 6 to
        // 9. Both profit views get the same text.
        holder.mGoodTitleEndProfit.setText(MoneyUtils.setMiddleRedColor(activity, "推广最高收益" + titleItem.distri_money + "元", 6, 1, R.color.s20));
        holder.profit2.setText(MoneyUtils.setMiddleRedColor(activity, "推广最高收益" + titleItem.distri_money + "元", 6, 1, R.color.s20));
        ChangeUtils.setTextColor((holder.mGoodTitleEndProfit));
        ChangeUtils.setTextColor((holder.profit2));
        holder.all.setVisibility(View.GONE);
        holder.center.setVisibility(View.GONE);
        // is_distributor "1" wins over distribution_accumulative. Only when neither is "1" is
        // center shown instead of all.
        if (titleItem.is_distributor.equals("1")) {
            holder.mGoodTitleEndMmoney.setText("购买此商品即可代言");
            holder.all.setVisibility(View.VISIBLE);
            holder.center.setVisibility(View.GONE);
        } else if (titleItem.distribution_accumulative.equals("1")) {
            // For example, distribution_accumulative_price "99" gives 下单满99元即可代言.
            holder.mGoodTitleEndMmoney.setText("下单满" + titleItem.distribution_accumulative_price + "元即可代言");
            holder.all.setVisibility(View.VISIBLE);
            holder.center.setVisibility(View.GONE);
        } else {
            holder.center.setVisibility(View.VISIBLE);
            holder.all.setVisibility(View.GONE);
        }
        // Login is judged by a non-empty stored token at bind time, so after logging in, the label
        // and tap action change only once the row is rebound.
        if(!TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())){
            // Logged in with no distribution_id, the label is wydy and a tap opens
            // SpokespersonActivity. With an id, the label is wytg and a tap posts ScrollProgress
            // type 7. Child 0 of the button must be a TextView.
            if (TextUtils.isEmpty(titleItem.distribution_id)) {
                ((TextView) holder.mGoodTitleEndWytg.getChildAt(0)).setText(activity.getResources().getString(R.string.wydy));
                holder.mGoodTitleEndWytg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, SpokespersonActivity.class));
                    }
                });
            } else {
                ((TextView) holder.mGoodTitleEndWytg.getChildAt(0)).setText(activity.getResources().getString(R.string.wytg));
                holder.mGoodTitleEndWytg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new ScrollProgress(7));
                    }
                });
            }
        }else{
            ((TextView) holder.mGoodTitleEndWytg.getChildAt(0)).setText(activity.getResources().getString(R.string.wydy));

            holder.mGoodTitleEndWytg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logged out, a tap goes through LoginActivity.CheckLoginStartActivity with
                    // 200 as its last argument, and a successful login posts a new, empty
                    // GoodTitleItem.
                    LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            EventBus.getDefault().post(new GoodTitleItem());
                        }
                    },200);
                }
            });
        }


    }


    @Override
    public int getItemViewType(int position) {
        // A fixed type 12 and a count of 1 make this adapter contribute exactly one row.
        return 12;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_title_end_mmoney)
        TextView mGoodTitleEndMmoney;//代言条件
        @BindView(R.id.good_title_end_profit)
        TextView mGoodTitleEndProfit;//最高收益
        @BindView(R.id.good_title_end_profit2)
        TextView profit2;//最高收益
        @BindView(R.id.good_title_end_wytg)
        LinearLayout mGoodTitleEndWytg;//成为推广员
        @BindView(R.id.good_title_end_all)
        RelativeLayout all;
        @BindView(R.id.good_title_end_center)
        RelativeLayout center;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
