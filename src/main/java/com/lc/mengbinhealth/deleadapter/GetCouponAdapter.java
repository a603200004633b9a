/*
 * Lists the coupons a user can claim, one row per entry of the list given to the constructor.
 * onBindViewHolder fills the amount, threshold and validity text, then picks one of three states
 * from stock and the per-user limit: out of stock, claimed up to the limit, or claimable. Only the
 * claimable state gets a click handler. That handler goes through the login check, sends a claim
 * request, and on success updates the coupon in place and rebinds every row with
 * notifyDataSetChanged.
 */
package com.lc.mengbinhealth.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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
import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.conn.ReceiveCouponPost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.recycler.item.GoodCouponItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class GetCouponAdapter extends DelegateAdapter.Adapter<GetCouponAdapter.ViewHolder>{

    private Context context;
    private LayoutHelper layoutHelper;

    /**
     * Held by reference. The claim handler changes its entries in place and getItemCount reads its
     * size, so a null list fails on the first count.
     */
    private List<GoodCouponItem.Coupon> list;

    public GetCouponAdapter(Context activity, List<GoodCouponItem.Coupon> list){
        this.context = activity;
        this.list = list;

        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.good_dialog_get_coupon_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodCouponItem.Coupon coupon = list.get(position);
        // A yen sign is added in front of actual_price before MoneyUtils.setMoneyAndSymbol2
        // formats the string with 0.8f.
        holder.mMoneyUse.setText(MoneyUtils.setMoneyAndSymbol2("\u00a5"+coupon.actual_price, 0.8f));
        holder.mMoneyMan.setText("订单金额满" + MoneyUtils.clearD(coupon.full_subtraction_price) + "可用");
        ChangeUtils.setTextColor(holder.mMoneyMan);
        // Builds the validity text as the start date, a hyphen, then the end date. Each date is
        // passed through ChangeLineToPoint with "-" and ".".
        holder.mMoneyTime.setText("有效期" + MoneyUtils.ChangeLineToPoint(coupon.start_time, "-", ".") + "-"+MoneyUtils.ChangeLineToPoint(coupon.end_time, "-", "."));
        // exchange_num above zero leads to the claimed or claimable states. Zero or less falls to
        // the out-of-stock state at the end.
        if(coupon.exchange_num > 0){
            // limit_num 0 means there is no per-user cap. For example, limit_num 2 with get_count
            // 2 gives the claimed state, while limit_num 0 with any get_count stays claimable.
            if(coupon.limit_num != 0 && coupon.get_count >= coupon.limit_num){
                holder.mTvGetnow.setText("已\n领\n取");
                holder.mMoneyUse.setTextColor(context.getResources().getColor(R.color.s67));
                holder.mMoneyMan.setTextColor(context.getResources().getColor(R.color.s67));

                ChangeUtils.setImageColorGray(holder.get, context.getResources().getColor(R.color.c2));

                // Clearing the listener matters because holders are recycled. A row that was
                // earlier bound as claimable would otherwise keep its claim handler.
                holder.mTvGetnow.setOnClickListener(null);
            } else {
                // A coupon claimed at least once shows "claim again" instead of "claim now".
                if(coupon.get_count != 0){
                    holder.mTvGetnow.setText("继\n续\n领\n取");
                } else {
                    holder.mTvGetnow.setText("立\n即\n领\n取");
                }
                // Colours are set again in this branch as well, because a recycled holder may
                // still carry the grey styling of a disabled row.
                ChangeUtils.setImageColor(holder.get);
                holder.mMoneyMan.setTextColor(context.getResources().getColor(R.color.s20));
                ChangeUtils.setTextColor(holder.mMoneyUse);
                ChangeUtils.setTextColor(holder.mMoneyJx);
                holder.mTvGetnow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request runs only after CheckLoginStartActivity hands back a user
                        // id, and 200 is passed to it as given.
                        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String user_id) {
                                ReceiveCouponPost receiveCouponPost = new ReceiveCouponPost(new AsyCallBack<Info>() {
                                    @Override
                                    public void onSuccess(String toast, int type, Info info) throws Exception {
                                        ToastUtils.showShort(info.message);
                                        if(info.code == 0){
                                            // Code 0 counts as success, and the local entry is
                                            // updated instead of reloading the list. For example,
                                            // with limit_num 2 and get_count 1, the increment
                                            // makes get_count 2, and the rebind switches the row
                                            // to the claimed state.
                                            coupon.member_state = "0";
                                            coupon.get_count++;
                                            notifyDataSetChanged();
                                        }
                                    }
                                });
                                receiveCouponPost.coupon_id = coupon.coupon_id;
                                // scene is sent as the fixed string "2". The token is refreshed
                                // with the user id before execute sends the request.
                                receiveCouponPost.scene = "2";
                                receiveCouponPost.refreshToken(user_id);
                                receiveCouponPost.execute();
                            }
                        }, 200);
                    }
                });
            }
        } else {
            // Out-of-stock rows get the same grey styling and no click handler, like fully claimed
            // rows, but with their own label.
            holder.mTvGetnow.setText("无\n库\n存");
            holder.mMoneyUse.setTextColor(context.getResources().getColor(R.color.s67));
            holder.mMoneyMan.setTextColor(context.getResources().getColor(R.color.s67));

            ChangeUtils.setImageColorGray(holder.get, context.getResources().getColor(R.color.c2));

            holder.mTvGetnow.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // There is one row per coupon, so an empty list shows nothing.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.dialog_coupon_tv_getnow)
        TextView mTvGetnow;
        @BindView(R.id.dialog_coupon_money_use)
        TextView mMoneyUse;
        @BindView(R.id.dialog_coupon_money_jx)
        TextView mMoneyJx;
        @BindView(R.id.dialog_coupon_money_man)
        TextView mMoneyMan;
        @BindView(R.id.dialog_coupon_money_time)
        TextView mMoneyTime;
        @BindView(R.id.dialog_coupon_bg)
        RelativeLayout bg;
        @BindView(R.id.dialog_coupon_get)
        ImageView get;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
