/*
 * Shows one coupon card in a vlayout DelegateAdapter list: a spend-and-save line, a title, up to
 * three pictures and a use button that opens a store or shop page. The constructor creates the
 * LinearLayoutHelper that onCreateLayoutHelper hands back. onCreateViewHolder inflates the card,
 * passes it through the screen-scaling helper and lets ButterKnife bind the holder.
 * onBindViewHolder fills every view from the single CouponThreeItem held by the adapter. The
 * adapter always reports one item of view type 3, so the position argument is never read.
 */
package com.lc.mengbinhealth.deleadapter;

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

public class CouponThreeView extends DelegateAdapter.Adapter<CouponThreeView.ViewHolder> {
    private Activity context;
    private LayoutHelper layoutHelper;//这里不直接new出来，而必须通过 onCreateLayoutHelper 提供
    /**
     * The only data source; every bind reads item.couponItem whatever the position.
     */
    private CouponThreeItem item;


    public CouponThreeView(final Activity activity,CouponThreeItem couponItem) {
        this.context = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.item=couponItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root is cast to ViewGroup and scaled before the holder binds its children,
        // so the layout root must be a ViewGroup.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.classfy_get_couopn3, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // After this, the money container's child 0 gets 满{price}减{actual_price} and child 1 the
        // title. For example, price 100 and actual_price 20 give 满100减20. Both children must be
        // TextViews or the casts throw.
        DecimalFormat money = new DecimalFormat("#.00");
        ((TextView)holder.money.getChildAt(0)).setText("满"+item.couponItem.price+"减"+item.couponItem.actual_price);
        ((TextView)holder.money.getChildAt(1)).setText(item.couponItem.title);
        ChangeUtils.setTextColor((TextView)holder.money.getChildAt(0));
        // Each picture has its own try, so a short or null list only skips the missing slots. For
        // example, a list of two loads pic1 and pic2, and only pic3 is cleared.
        try {
            GlideLoader.getInstance().get(context,item.couponItem.list.get(0),holder.pic1);
        }catch (Exception e){
            holder.pic1.setImageDrawable(null);
        }
        try {
            GlideLoader.getInstance().get(context,item.couponItem.list.get(1),holder.pic2);
        }catch (Exception e){
            holder.pic2.setImageDrawable(null);
        }
        try {
            GlideLoader.getInstance().get(context,item.couponItem.list.get(2),holder.pic3);
        }catch (Exception e){
            holder.pic3.setImageDrawable(null);
        }
        // The background is reset to the shared shape resource on each bind, so a recycled holder
        // does not keep an earlier tint.
        holder.use.setBackgroundResource(R.drawable.shape_ff_solid_corners15);
        // With a saved main color string, the fill uses the saved red, green and blue at alpha 160
        // of 255, about 63% opacity. Otherwise the plain shape stays.
        if(!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
            // mutate() gives this view its own drawable state, so setColor does not tint other
            // views that load the same shape resource.
            GradientDrawable drawable = (GradientDrawable) holder.use.getBackground().mutate();
            drawable.setColor(Color.argb(160, BaseApplication.BasePreferences.getRed(), BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue()));
        }else {
            holder.use.setBackgroundResource(R.drawable.shape_ff_solid_corners15);
        }
        holder.use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // couponType "0" and "1" both open StoreDetailsActivity with classify_id as
                // store_id, and "2" opens NewShopActivity with classify_id as integral_order_id.
                // Any other value does nothing, and a null couponType throws in the string switch.
                switch (item.couponItem.couponType){
                    case "0":
                        Intent intent = new Intent(context, StoreDetailsActivity.class);
                        intent.putExtra("store_id",item.couponItem.classify_id);
                        context.startActivity(intent);
                        break;
                    case "1":
                        Intent it = new Intent(context, StoreDetailsActivity.class);
                        it.putExtra("store_id",item.couponItem.classify_id);
                        context.startActivity(it);
                        break;
                    case "2":
                        context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id",item.couponItem.classify_id));
                        break;
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The type is 3 for every position; CouponTwoView uses 2 and CurrentCityView 0.
        return 3;
    }

    @Override
    public int getItemCount() {
        // One card per adapter, drawn from the single item passed to the constructor.
        return 1;
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields through the matching
     * generated binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.get_coupon_item3_tv)
        LinearLayout money;
        @BindView(R.id.get_coupon_item3_pic1)
        ImageView pic1;
        @BindView(R.id.get_coupon_item3_pic2)
        ImageView pic2;
        @BindView(R.id.get_coupon_item3_pic3)
        ImageView pic3;
        @BindView(R.id.get_coupon_item3_use)
        TextView use;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
