/*
 * Supplies one fixed row to a vlayout DelegateAdapter: a four-button panel inflated from
 * home_fourfun_item, laid out linearly and passed through the screen-scaling helper. Each button's
 * click goes through LoginActivity.CheckLoginStartActivity with a callback whose login method
 * starts that button's own activity. The row carries no data; its only state is the Context, used
 * both to inflate and to start activities, and the layout helper handed to the DelegateAdapter.
 * The coupon button's visibility is read from a global switch on every bind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.IntegralTaskActivity;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.activity.LotteryActivity;
import com.lc.mengbinhealth.activity.MyLuckDrawActivity;
import com.lc.mengbinhealth.activity.RecordIntegralActivity;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class InteFuunAdapter extends DelegateAdapter.Adapter<InteFuunAdapter.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;

    public InteFuunAdapter(Context context) {
        this.context = context;
        // One LinearLayoutHelper is created per adapter and returned each time, so the
        // DelegateAdapter always gets the same helper for this section.
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_fourfun_item, parent, false);
        // The inflated root is cast to ViewGroup, so home_fourfun_item must have a ViewGroup root;
        // the scaled group returned here, not the raw view, backs the holder.
        ViewGroup viewGroup = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new ViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Listeners are set again on every bind, replacing any earlier ones on a reused holder;
        // all four follow the same pattern and differ only in the activity they start.
        holder.mInteFourZjf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String id) {
                        context.startActivity(new Intent(context, IntegralTaskActivity.class));
                    }
                }, 200);
            }
        });
        holder.mInteFourDhjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String id) {
                        context.startActivity(new Intent(context, RecordIntegralActivity.class));
                    }
                }, 200);
            }
        });
        holder.mInteFourHhj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String id) {
                        context.startActivity(new Intent(context, MyLuckDrawActivity.class));
                    }
                }, 200);
            }
        });
        holder.mInteFourWyx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String id) {
                        context.startActivity(new Intent(context, LotteryActivity.class));

                    }
                }, 200);
            }
        });
        // Any is_coupon value other than "0" shows this button, so an unexpected value keeps it
        // visible.
        holder.mInteFourHhj.setVisibility(BaseApplication.swichInfo.is_coupon.equals("0")?View.GONE:View.VISIBLE);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 2.
        return 2;
    }

    @Override
    public int getItemCount() {
        // The panel always occupies exactly one position.
        return 1;
    }

    /**
     * Holds the four clickable button containers; ButterKnife fills them through the generated
     * binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.inte_four_wyx)
        LinearLayout mInteFourWyx;
        @BindView(R.id.inte_four_zjf)
        LinearLayout mInteFourZjf;
        @BindView(R.id.inte_four_hhj)
        LinearLayout mInteFourHhj;
        @BindView(R.id.inte_four_dhjl)
        LinearLayout mInteFourDhjl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
