/*
 * Renders one coupon as a single cell of a vlayout list, from the CouponFourItem given at
 * construction. Binding loads the coupon image with a default icon, the title, the formatted
 * actual price and the spend threshold. The two price lines are the first two children of the
 * money container, so that layout must keep two TextViews there in that order. The view button
 * routes by coupon type to the store details or shop screen, and is hidden on each bind.
 */
package com.lc.mengbinhealth.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
import com.lc.mengbinhealth.activity.NewShopActivity;
import com.lc.mengbinhealth.activity.StoreDetailsActivity;
import com.lc.mengbinhealth.recycler.item.CouponFourItem;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.text.DecimalFormat;

public class StoreCouponFourView extends DelegateAdapter.Adapter<StoreCouponFourView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity context;
    private CouponFourItem couponItem;

    public StoreCouponFourView(Activity activity, CouponFourItem item) {
        this.context = activity;
        layoutHelper = new LinearLayoutHelper();
        couponItem = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root goes through the screen-scaling helper before the holder is made, so
        // the layout root must be a ViewGroup.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) (LayoutInflater.from(context).inflate(R.layout.store_classfy_get_couopn4, parent, false))));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // coupon_icon is passed as the default image for the coupon picture.
        GlideLoader.getInstance().get(context,couponItem.couponItem.file,holder.pic,R.mipmap.coupon_icon);
        holder.title.setText(couponItem.couponItem.title);

        // "#.00" always prints two decimals and drops a zero integer part: "5" becomes "5.00" and
        // "0.5" becomes ".50"; actual_price must parse as a number, or parseDouble throws.
        DecimalFormat df = new DecimalFormat( "#.00" );

        ((TextView)holder.money.getChildAt(0)).setText("¥"+df.format(Double.parseDouble(couponItem.couponItem.actual_price)));
        ((TextView)holder.money.getChildAt(1)).setText("满"+couponItem.couponItem.price+"使用");

        holder.look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Types "0" and "1" both open store details with classify_id as store_id; "2"
                // opens the shop screen with it as integral_order_id; any other type does nothing.
                switch (couponItem.couponItem.couponType){
                    case "0":
                        Intent intent = new Intent(context, StoreDetailsActivity.class);
                        intent.putExtra("store_id", couponItem.couponItem.classify_id);
                        context.startActivity(intent);
                        break;
                    case "1":
                        Intent it = new Intent(context, StoreDetailsActivity.class);
                        it.putExtra("store_id", couponItem.couponItem.classify_id);
                        context.startActivity(it);
                        break;
                    case "2":
                        context.startActivity(new Intent(context, NewShopActivity.class)
                                .putExtra("integral_order_id",couponItem.couponItem.classify_id));
                        break;
                }
            }
        });


        // The button is hidden on every bind, after its listener has been set.
        holder.look.setVisibility(View.GONE);

    }

    @Override
    public int getItemViewType(int position) {
        // Constant view type 23 for this adapter's one layout.
        return 23;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.get_coupon_item4_pic)
        ImageView pic;
        @BindView(R.id.get_coupon_item4_title)
        TextView title;
        @BindView(R.id.get_coupon_item4_money)
        LinearLayout money;
        @BindView(R.id.get_coupon_item4_look)
        TextView look;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView by their ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
