/*
 * Shows one coupon with up to three images as a single-row vlayout section. onBindViewHolder
 * writes the threshold-and-discount line and the title into the two children of money. It loads
 * list entries 0 to 2 into pic1 to pic3, and themes the use button from BaseApplication
 * preferences before hiding it. There is no network call or state change here: everything comes
 * from the CouponThreeItem passed to the constructor.
 */
package com.lc.mengbinhealth.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.NewShopActivity;
import com.lc.mengbinhealth.activity.StoreDetailsActivity;
import com.lc.mengbinhealth.recycler.item.CouponThreeItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.text.DecimalFormat;

public class StoreCouponThreeView extends DelegateAdapter.Adapter<StoreCouponThreeView.ViewHolder> {
    private Activity context;
    /**
     * Only data source: position is ignored and every bind reads this item.
     */
    private CouponThreeItem couponThreeItem;
    private LayoutHelper layoutHelper;

    public StoreCouponThreeView(Activity context, CouponThreeItem couponThreeItem) {
        this.context = context;
        this.couponThreeItem = couponThreeItem;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public StoreCouponThreeView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same inflate pattern as StoreCouponOneView but with layout store_classfy_get_couopn3.
        // The inflated root must be a ViewGroup for the cast.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.store_classfy_get_couopn3, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DecimalFormat df = new DecimalFormat("#.00");
        ((TextView) holder.money.getChildAt(0)).setText("满" + couponThreeItem.couponItem.price + "减" + couponThreeItem.couponItem.actual_price);
        ((TextView) holder.money.getChildAt(1)).setText(couponThreeItem.couponItem.title);
        // Child 0 holds price and actual_price joined by fixed characters; for example, price 100
        // and actual_price 20 give 满100减20. Only child 0 takes the theme text colour, and child 1,
        // holding the title, keeps the layout's colour.
        ChangeUtils.setTextColor(((TextView) holder.money.getChildAt(0)));

        // Each image load has its own try, so a list shorter than three, or a null list, skips
        // only the slots it lacks. Those ImageViews are cleared.
        try {
            GlideLoader.getInstance().get(context, couponThreeItem.couponItem.list.get(0), holder.pic1);
        } catch (Exception e) {
            holder.pic1.setImageDrawable(null);
        }
        try {
            GlideLoader.getInstance().get(context, couponThreeItem.couponItem.list.get(1), holder.pic2);
        } catch (Exception e) {
            holder.pic2.setImageDrawable(null);
        }
        try {
            GlideLoader.getInstance().get(context, couponThreeItem.couponItem.list.get(2), holder.pic3);
        } catch (Exception e) {
            holder.pic3.setImageDrawable(null);
        }
        // setBackgroundResource loads the shape anew, so the mutate below recolours this view's
        // own copy, and the cast to GradientDrawable depends on that resource's type.
        holder.use.setBackgroundResource(R.drawable.shape_ff_solid_corners15);
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
            GradientDrawable myGrad = (GradientDrawable) holder.use.getBackground().mutate();
            // Alpha 160 of 255 over the stored theme red, green and blue.
            myGrad.setColor(Color.argb(160, BaseApplication.BasePreferences.getRed(), BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue()));
        } else {
            holder.use.setBackgroundResource(R.drawable.shape_ff_solid_corners15);
        }
        holder.use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // couponType "0" and "1" lead to the same store page with classify_id as store_id,
                // and "2" opens NewShopActivity. Other values are ignored.
                switch (couponThreeItem.couponItem.couponType) {
                    case "0":
                        Intent intent = new Intent(context, StoreDetailsActivity.class);
                        intent.putExtra("store_id", couponThreeItem.couponItem.classify_id);
                        context.startActivity(intent);
                        break;
                    case "1":
                        Intent it = new Intent(context, StoreDetailsActivity.class);
                        it.putExtra("store_id", couponThreeItem.couponItem.classify_id);
                        context.startActivity(it);
                        break;
                    case "2":
                        context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id",couponThreeItem.couponItem.classify_id));
                        break;
                }
            }
        });
        holder.use.setVisibility(View.GONE);
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for this section's row, unlike the 20 returned by StoreCouponOneView.
        return 22;
    }

    @Override
    public int getItemCount() {
        // One row per adapter.
        return 1;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * StoreCouponThreeView$ViewHolder_ViewBinding assigns these fields directly, so they must stay
     * non-private.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.get_coupon_item3_pic1)
        ImageView pic1;
        @BindView(R.id.get_coupon_item3_pic2)
        ImageView pic2;
        @BindView(R.id.get_coupon_item3_pic3)
        ImageView pic3;
        @BindView(R.id.get_coupon_item3_tv)
        LinearLayout money;
        @BindView(R.id.get_coupon_item3_use)
        TextView use;

        public ViewHolder(View view) {
            super(view);
            // The Unbinder that bind returns is discarded.
            ButterKnife.bind(this, view);
        }
    }
}
