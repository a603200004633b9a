/*
 * Shows one exchange coupon from a CouponSixItem as a single vlayout row: its picture, title, face
 * value, minimum-spend tag and integral price. Unlike CouponOneView there is no state branch and
 * no click handler. Binding only copies the coupon's fields into the views, and the tag background
 * uses the theme colour or R.color.e7.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.bumptech.glide.Glide;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.CouponSixItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.text.DecimalFormat;

/**
 * 兑换优惠券样式
 */

public class CouponSixView extends DelegateAdapter.Adapter<CouponSixView.ViewHolder> {

    private Activity context;
    private LayoutHelper layoutHelper;
    /**
     * The single coupon this adapter displays, read on every bind.
     */
    private CouponSixItem couponSixItem;

    public CouponSixView(Activity context, CouponSixItem couponSixItem) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.couponSixItem = couponSixItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup change = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.classfy_change_couopn2, parent, false);
        // Inflated without attaching, then passed through the scaling helper before ButterKnife
        // binds the children.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(change));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Glide shows coupon_icon while loading and also when loading fails.
        Glide.with(context).load(couponSixItem.couponItem.file).error(R.mipmap.coupon_icon).placeholder(R.mipmap.coupon_icon).into(holder.pic);
        holder.title.setText(couponSixItem.couponItem.title);//标题
        // "0.00" always keeps two decimals and a leading zero: actual_price "5" shows as "¥5.00"
        // and "0.5" as "¥0.50". Double.parseDouble throws on a null or non-numeric price.
        DecimalFormat df = new DecimalFormat("0.00");
        ((TextView) holder.money.getChildAt(0)).setText("¥" + df.format(Double.parseDouble(couponSixItem.couponItem.actual_price)));//面额
        ((TextView) holder.money.getChildAt(1)).setText("满" + couponSixItem.couponItem.price + "使用");
        ((TextView) holder.money.getChildAt(1))//标签
                .setBackgroundColor(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ?
                        holder.money.getChildAt(1).getResources().getColor(R.color.e7) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
        ((TextView) holder.money.getChildAt(1)).getBackground().mutate().setAlpha(30);
        ((TextView) holder.integral.getChildAt(1)).setText(couponSixItem.couponItem.integral);
    }

    @Override
    public int getItemViewType(int position) {
        // View type 6 keeps these holders apart from CouponOneView's type 1 inside the
        // DelegateAdapter.
        return 6;
    }

    @Override
    public int getItemCount() {
        // Always one row for the single wrapped coupon.
        return 1;
    }

    /**
     * The money layout holds the value text at child 0 and the tag at child 1. The integral
     * layout's child 1 receives the integral text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.change_coupon_item2_pic)
        ImageView pic;
        @BindView(R.id.change_coupon_item2_title)
        TextView title;
        @BindView(R.id.change_coupon_item2_bg)
        LinearLayout money;
        @BindView(R.id.change_coupon_item2_ll)
        LinearLayout integral;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
