/*
 * Shows up to three coupons of a goods detail page in one row and opens a coupon dialog on tap.
 * onBindViewHolder fills slots l1, l2 and l3 from entries 0, 1 and 2 of the GoodCouponItem list
 * and hides any slot whose entry is missing. The first tap on lq runs GoodCouponPost, whose
 * callback creates and shows couponDialog; later taps reuse that dialog. Both the request and the
 * dialog live in fields shared by every bind.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.GoodCouponPost;
import com.lc.mengbinhealth.dialog.CouponDialog;
import com.lc.mengbinhealth.recycler.item.GoodCouponItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.Utils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 优惠券
 */
public class GoodCouponView extends DelegateAdapter.Adapter<GoodCouponView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Stays null until a request succeeds with code 0. The click handler uses this null to choose
     * between sending the request and showing the stored dialog.
     */
    public CouponDialog couponDialog;
    private GoodCouponItem couponItem;
    public GoodCouponView(Activity activity, GoodCouponItem banners){
        this.activity = activity;
        layoutHelper=new LinearLayoutHelper();
        couponItem=banners;
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_coupon_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // list.get(0) throws when the list is empty, and the catch then hides l1. A null field
            // or an unexpected child type also lands in the catch.
            GoodCouponItem.Coupon coupon=couponItem.list.get(0);
            // In each slot, children 0 and 2 are ImageViews tinted by ChangeUtils, and child 1 is
            // a TextView holding the label and background. A threshold of "0.00" gives a plain
            // label, so actual_price 5 shows "减5". Otherwise full_subtraction_price 100.00 with
            // actual_price 10 shows "满100.00减10".
            if (coupon.full_subtraction_price.equals("0.00")) {
                ((TextView) holder.l1.getChildAt(1)).setText("减" + coupon.actual_price);
            } else {
                ((TextView) holder.l1.getChildAt(1)).setText("满" + coupon.full_subtraction_price + "减" + coupon.actual_price);
            }
            holder.l1.setVisibility(View.VISIBLE);
            ChangeUtils.setImageColor(((ImageView) holder.l1.getChildAt(0)));
            ChangeUtils.setViewBackground(holder.l1.getChildAt(1));
            ChangeUtils.setImageColor(((ImageView) holder.l1.getChildAt(2)));
        } catch (Exception e) {
            holder.l1.setVisibility(View.GONE);
        }
        try {
            // The second coupon goes through the same steps as the first; with only one coupon
            // this get throws and l2 is hidden.
            GoodCouponItem.Coupon coupon=couponItem.list.get(1);
            if (coupon.full_subtraction_price.equals("0.00")) {
                ((TextView) holder.l2.getChildAt(1)).setText("减" + coupon.actual_price);
            } else {
                ((TextView) holder.l2.getChildAt(1)).setText("满" + coupon.full_subtraction_price + "减" + coupon.actual_price);
            }
            holder.l2.setVisibility(View.VISIBLE);
            ChangeUtils.setImageColor(((ImageView) holder.l2.getChildAt(0)));
            ChangeUtils.setViewBackground(holder.l2.getChildAt(1));
            ChangeUtils.setImageColor(((ImageView) holder.l2.getChildAt(2)));
        } catch (Exception e) {
            holder.l2.setVisibility(View.GONE);
        }
        try {
            // Third slot; list entries after index 2 never appear in the row.
            GoodCouponItem.Coupon coupon=couponItem.list.get(2);
            if (coupon.full_subtraction_price.equals("0.00")) {
                ((TextView) holder.l3.getChildAt(1)).setText("减" + coupon.actual_price);
            } else {
                ((TextView) holder.l3.getChildAt(1)).setText("满" + coupon.full_subtraction_price + "减" + coupon.actual_price);
            }
            holder.l3.setVisibility(View.VISIBLE);
            ChangeUtils.setImageColor(((ImageView) holder.l3.getChildAt(0)));
            ChangeUtils.setViewBackground(holder.l3.getChildAt(1));
            ChangeUtils.setImageColor(((ImageView) holder.l3.getChildAt(2)));
        } catch (Exception e) {
            holder.l3.setVisibility(View.GONE);
        }
        // With an empty list this bind sets no click listener on lq.
        if(couponItem.list.size()>0){
            holder.lq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Utils.notFastClick()) {
                        return;
                    }
                    if (couponDialog == null) {
                        // The shared request object gets the item's store_id and goods_classify_id
                        // before each execute.
                        goodCouponPost.store_id = couponItem.store_id;
                        goodCouponPost.goods_classify_id = couponItem.goods_classify_id;
                        goodCouponPost.execute();
                    } else {
                        couponDialog.show();
                    }
                }
            });
        }
    }


    /**
     * Field initialisers run before the constructor body. onSuccess reads activity only when the
     * response arrives, after the constructor has set it.
     */
    private GoodCouponPost goodCouponPost = new GoodCouponPost(new AsyCallBack<GoodCouponPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, final GoodCouponPost.Info info) throws Exception {
            // Only code 0 builds the dialog. Any other code leaves couponDialog null, so the next
            // tap sends the request again.
            if (info.code == 0) {
                couponDialog = new CouponDialog(activity, info.list) {
                    @Override
                    public void onComplete() {
                    }
                };
                couponDialog.show();
            }
        }
    });
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_coupon_lq)
        RelativeLayout lq;
        @BindView(R.id.good_coupon_l1)
        LinearLayout l1;
        @BindView(R.id.good_coupon_l2)
        LinearLayout l2;
        @BindView(R.id.good_coupon_l3)
        LinearLayout l3;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
