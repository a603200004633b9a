/*
 * Shows a single wallet row inside a vlayout DelegateAdapter with balance, points and coupon
 * count. When state is 1 the three numbers come from model, and otherwise all three show "0". Each
 * of the three containers opens its own screen through LoginActivity.CheckLoginStartActivity,
 * whose callback starts the activity.
 */
package com.lc.mengbinhealth.deleadapter.mine_adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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
import com.lc.mengbinhealth.activity.AccountBalanceActivity;
import com.lc.mengbinhealth.activity.CouponActivity;
import com.lc.mengbinhealth.activity.IntegralActivity;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.entity.MineModle;

public class MyWalletAdapter extends DelegateAdapter.Adapter<MyWalletAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Created once in the constructor and handed back by onCreateLayoutHelper.
     */
    private final LinearLayoutHelper helper;
    /**
     * Only the value 1 makes onBindViewHolder read model; any other value shows zeros.
     */
    private int state;
    private MineModle model;

    public MyWalletAdapter(Context mContext, int state, MineModle model) {
        this.mContext = mContext;
        this.state = state;
        this.model = model;
        helper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type for this adapter's only row; MyInfomationAdapters uses 1.
        return 3;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.my_wallet_item, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull MyWalletAdapter.ViewHolder holder, int position) {
        // The three fields are set straight from userInfo strings, with no formatting. For
        // example, usable_money "12.50" shows as 12.50.
        if (state == 1) {
            holder.tvYue.setText(model.data.userInfo.usable_money);
            holder.tvJf.setText(model.data.userInfo.pay_points);
            holder.tvYhq.setText(model.data.userInfo.coupon_count);
        } else {
            // All three texts are reset so a recycled row never keeps earlier figures.
            holder.tvYue.setText("0");
            holder.tvJf.setText("0");
            holder.tvYhq.setText("0");
        }
        // Listeners are rebuilt on each bind. These handlers call the login check directly.
        holder.llYue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        // The "money" extra is read from model when the callback runs, not from
                        // the text on screen.
                        mContext.startActivity(new Intent(mContext, AccountBalanceActivity.class).putExtra("money", model.data.userInfo.usable_money));
                    }
                }, 200);
            }
        });
        holder.llJf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        mContext.startActivity(new Intent(mContext, IntegralActivity.class));
                    }
                }, 200);
            }
        });
        holder.llYhq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        mContext.startActivity(new Intent(mContext, CouponActivity.class));
                    }
                }, 200);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One wallet row per adapter, so position is ignored.
        return 1;
    }

    /**
     * Package-private inner holder whose fields are filled by
     * MyWalletAdapter$ViewHolder_ViewBinding through ButterKnife.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_yue)
        TextView tvYue;
        @BindView(R.id.tv_jf)
        TextView tvJf;
        @BindView(R.id.ll_jf)
        LinearLayout llJf;
        @BindView(R.id.tv_yhq)
        TextView tvYhq;
        @BindView(R.id.ll_yhq)
        LinearLayout llYhq;
        @BindView(R.id.ll_yue)
        LinearLayout llYue;

        public ViewHolder(View itemView) {
            super(itemView);
            // The returned Unbinder is dropped, so these fields are never cleared from here.
            ButterKnife.bind(this, itemView);
        }
    }


}
