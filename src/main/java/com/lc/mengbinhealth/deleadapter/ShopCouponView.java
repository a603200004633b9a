/*
 * Adapter for a single vlayout row offering up to four coupons from a ShopCouponItem, each in its
 * own box showing an amount and a spend threshold. onBindViewHolder fills the boxes from list
 * slots 0 to 3 and hides any box whose slot is missing, together with the separator before it.
 * Tapping a box goes through LoginActivity.CheckLoginStartActivity. Its callback loads the user id
 * and coupon id into the one shared ReceiveCouponPost, runs it, and the result is shown as a
 * toast.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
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
import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.LoginActivity;
import com.lc.mengbinhealth.conn.ReceiveCouponPost;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.recycler.item.CollageItem;
import com.lc.mengbinhealth.recycler.item.ShopCouponItem;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 领取优惠卷（最多4个）
 */

public class ShopCouponView extends DelegateAdapter.Adapter<ShopCouponView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private ShopCouponItem shopTitleItem;

    public ShopCouponView(Activity activity, ShopCouponItem banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        shopTitleItem = banners;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ShopCouponView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shop_coupon_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ShopCouponView.ViewHolder holder, int position) {
        //领取优惠卷
        try {
            // Child 0 of each box is cast to the amount TextView and child 1 to the threshold
            // text, so the box layouts must keep that child order. A wrong type throws
            // ClassCastException and hides the box, just like a missing coupon.
            final CollageItem coupon = shopTitleItem.list.get(0);
            ((TextView) holder.rl.getChildAt(0)).setText(MoneyUtils.clearD(coupon.actual_price));
            ((TextView) holder.rl.getChildAt(1)).setText("满" + MoneyUtils.clearD(coupon.price) + "元使用");
            holder.rl.setVisibility(View.VISIBLE);
            // The click handler is attached only after both texts are set, so a box that failed to
            // fill gets no new listener.
            getCoupon(holder.rl, coupon);
        } catch (Exception e) {
            // The first box has no separator before it, so only the box itself is hidden.
            holder.rl.setVisibility(View.GONE);
        }
        // line1 sits between boxes 1 and 2 and is shown or hidden with box 2; likewise line2 goes
        // with box 3 and line3 with box 4. With three coupons, boxes 1 to 3 plus line1 and line2
        // show, while get(3) throws and removes box 4 and line3.
        try {
            final CollageItem coupon = shopTitleItem.list.get(1);
            ((TextView) holder.r2.getChildAt(0)).setText(MoneyUtils.clearD(coupon.actual_price));
            ((TextView) holder.r2.getChildAt(1)).setText("满" + MoneyUtils.clearD(coupon.price) + "元使用");
            holder.r2.setVisibility(View.VISIBLE);
            holder.line1.setVisibility(View.VISIBLE);

            getCoupon(holder.r2, coupon);
        } catch (Exception e) {
            holder.r2.setVisibility(View.GONE);
            holder.line1.setVisibility(View.GONE);
        }
        try {
            final CollageItem coupon = shopTitleItem.list.get(2);
            ((TextView) holder.r3.getChildAt(0)).setText(MoneyUtils.clearD(coupon.actual_price));
            ((TextView) holder.r3.getChildAt(1)).setText("满" + MoneyUtils.clearD(coupon.price) + "元使用");
            holder.r3.setVisibility(View.VISIBLE);
            holder.line2.setVisibility(View.VISIBLE);

            getCoupon(holder.r3, coupon);
        } catch (Exception e) {
            holder.r3.setVisibility(View.GONE);
            holder.line2.setVisibility(View.GONE);
        }
        try {
            final CollageItem coupon = shopTitleItem.list.get(3);
            ((TextView) holder.r4.getChildAt(0)).setText(MoneyUtils.clearD(coupon.actual_price));
            ((TextView) holder.r4.getChildAt(1)).setText("满" + MoneyUtils.clearD(coupon.price) + "元使用");
            holder.r4.setVisibility(View.VISIBLE);
            holder.line3.setVisibility(View.VISIBLE);

            getCoupon(holder.r4, coupon);
        } catch (Exception e) {
            holder.r4.setVisibility(View.GONE);
            holder.line3.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type; every row of this adapter uses the same holder layout.
        return 3;
    }

    @Override
    public int getItemCount() {
        // One row holds all four boxes; coupons beyond the fourth are never shown.
        return 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shop_coupon_rl1)
        RelativeLayout rl;
        @BindView(R.id.shop_coupon_rl2)
        RelativeLayout r2;
        @BindView(R.id.shop_coupon_rl3)
        RelativeLayout r3;
        @BindView(R.id.shop_coupon_rl4)
        RelativeLayout r4;
        @BindView(R.id.shop_coupon_line1)
        View line1;
        @BindView(R.id.shop_coupon_line2)
        View line2;
        @BindView(R.id.shop_coupon_line3)
        View line3;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 领取优惠卷
    private void getCoupon(RelativeLayout rlbg, final CollageItem coupon) {
        // The listener is replaced on each bind, so it always refers to the coupon now bound to
        // this box.
        rlbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String user_id) {
                        // All clicks share one request object, so its token, coupon_id and scene
                        // are overwritten just before each execute call.
                        receiveCouponPost.refreshToken(user_id);
                        receiveCouponPost.coupon_id = coupon.id;
                        receiveCouponPost.scene = "2";
                        receiveCouponPost.execute();
                    }
                }, 200);
            }
        });
    }

    /**
     * As a field initializer, the request exists before any click. Its callbacks only show toasts:
     * the server message on success and a fixed network-failure text on failure.
     */
    private ReceiveCouponPost receiveCouponPost = new ReceiveCouponPost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort("网络连接失败");
        }
    });
}
