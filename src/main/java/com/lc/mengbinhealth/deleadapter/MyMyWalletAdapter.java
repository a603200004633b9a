/*
 * Shows one wallet summary row in a vlayout DelegateAdapter section: balance, coupon, red packet
 * and points figures, plus recharge and fkm entries. onBindViewHolder writes either the figures
 * from info or zeros, depending on state. It then gives each of the six tiles a click that goes
 * through LoginActivity.CheckLoginStartActivity and opens the target screen only from the login
 * callback. state and info are public and read at bind time, so a caller who changes them must
 * notify the adapter to redraw the row.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.AccountBalanceActivity;
import com.lc.mengbinhealth.activity.CouponActivity;
import com.lc.mengbinhealth.activity.IntegralActivity;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.activity.MemberInfomationActivity;
import com.lc.mengbinhealth.activity.RechargeActivity;
import com.lc.mengbinhealth.activity.RedPocketActivity;
import com.lc.mengbinhealth.entity.MyInfo;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class MyMyWalletAdapter extends DelegateAdapter.Adapter<MyMyWalletAdapter.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Context context;
    /**
     * Only 1 shows info's figures, and any other value shows zeros. info is still read by the
     * balance tile's click callback.
     */
    public int state;
    public MyInfo info;

    public MyMyWalletAdapter(Context activity,int state,MyInfo info) {
        this.context=activity;
        this.state= state;
        this.info= info;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.my_wallte_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The first child of each tile is cast to a fixed type: ImageView for recharge and fkm,
        // TextView for the other four. The wallet layout must keep that child order.
        ChangeUtils.setImageColor((ImageView) holder.mMywalletLlRecharge.getChildAt(0));
        ChangeUtils.setImageColor((ImageView) holder.mMywalletLlFkm.getChildAt(0));
        // For example, with state 1 and usable_money "12.5" the balance shows "¥12.5". In the zero
        // branch "¥"+0 gives "¥0".
        if (state == 1) {
            ((TextView)holder.mMywalletLlZhye.getChildAt(0)).setText("¥"+info.usable_money);
            ((TextView)holder.mMywalletLlCoupun.getChildAt(0)).setText(info.coupon);
            ((TextView)holder.mMywalletLlRedpocket.getChildAt(0)).setText(info.red_packet);
            ((TextView)holder.mMywalletLlIntegral.getChildAt(0)).setText(info.pay_points);
        } else {
            ((TextView)holder.mMywalletLlZhye.getChildAt(0)).setText("¥"+0);
            ((TextView)holder.mMywalletLlCoupun.getChildAt(0)).setText("0");
            ((TextView)holder.mMywalletLlRedpocket.getChildAt(0)).setText("0");
            ((TextView)holder.mMywalletLlIntegral.getChildAt(0)).setText("0");
        }

        // All six tiles follow one pattern: CheckLoginStartActivity gets a callback and 200, and
        // the callback starts the screen. Each callback also logs the user_id it receives.
        holder.mMywalletLlIntegral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        Log.e("login: ",user_id);
                        context.startActivity(new Intent(context, IntegralActivity.class));
                    }
                }, 200);
            }
        });
        holder.mMywalletLlZhye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        Log.e("login: ",user_id);
                        // usable_money is read from the info held when the callback runs, not from
                        // the value shown at bind time.
                        context.startActivity(new Intent(context, AccountBalanceActivity.class).putExtra("money", info.usable_money));
                    }
                }, 200);
            }
        });
        holder.mMywalletLlRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        Log.e("login: ",user_id);
                        context.startActivity(new Intent(context, RechargeActivity.class));
                    }
                }, 200);
            }
        });
        holder.mMywalletLlCoupun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        Log.e("login: ",user_id);
                        context.startActivity(new Intent(context, CouponActivity.class));
                    }
                }, 200);
            }
        });
        holder.mMywalletLlRedpocket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        Log.e("login: ",user_id);
                        context.startActivity(new Intent(context, RedPocketActivity.class));
                    }
                }, 200);
            }
        });

        holder.mMywalletLlFkm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        Log.e("login: ",user_id);
                        // The user_id handed to the login callback is sent under the key "file".
                        context.startActivity(new Intent(context, MemberInfomationActivity.class).putExtra("file",user_id));
                    }
                }, 200);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The one row always reports type 1.
        return 1;
    }

    @Override
    public int getItemCount() {
        // The count is one no matter what state or info hold, so the summary row is always shown.
        return 1;
    }

    /**
     * The class is inner, not static, so the holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mywallet_ll_zhye)
        LinearLayout mMywalletLlZhye;
        @BindView(R.id.mywallet_ll_coupun)
        LinearLayout mMywalletLlCoupun;
        @BindView(R.id.mywallet_ll_redpocket)
        LinearLayout mMywalletLlRedpocket;
        @BindView(R.id.mywallet_ll_integral)
        LinearLayout mMywalletLlIntegral;
        @BindView(R.id.mywallet_ll_recharge)
        LinearLayout mMywalletLlRecharge;
        @BindView(R.id.mywallet_ll_fkm)
        LinearLayout mMywalletLlFkm;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the six @BindView fields from itemView, so my_wallte_item must contain every
            // one of these ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
