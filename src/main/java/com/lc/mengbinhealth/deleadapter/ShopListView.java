/*
 * Feeds a list of ShopListItem records into one linear section of a vlayout DelegateAdapter, one
 * shop row per entry. onCreateViewHolder inflates the row layout, passes it through the
 * screen-scaling helper and wraps it in a ViewHolder whose fields ButterKnife fills.
 * onBindViewHolder then copies the shop's logo, name, follower count, badge, up to three goods
 * previews and distance into those views and attaches click handlers. Taps open a goods detail
 * page or the shop page, or post a route event on the default EventBus. The item list is shared by
 * reference, so callers that change it must also notify the adapter.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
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
import com.lc.mengbinhealth.activity.GoodDeatilsActivity;
import com.lc.mengbinhealth.activity.NewShopActivity;
import com.lc.mengbinhealth.entity.ShopListItem;
import com.lc.mengbinhealth.eventbus.RouteEvent;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopListView extends DelegateAdapter.Adapter<ShopListView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Public and read live by getItemCount and onBindViewHolder; the constructor stores the
     * caller's list reference itself.
     */
    public List<ShopListItem> wntjItem;

    public ShopListView(Activity activity, List<ShopListItem> banners) {
        this.activity = activity;
        // Lays the rows out as one vertical run inside the delegate layout; onCreateLayoutHelper
        // returns this same instance.
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, then passed to the scaling
        // helper before the holder binds its views.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_shop_search, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ShopListItem shopListItem = wntjItem.get(position);
        GlideLoader.getInstance().get(activity, shopListItem.logo, holder.pic);
        holder.name.setText(shopListItem.store_name);
        // Shows the collect count followed by a fixed text suffix.
        holder.attention.setText(shopListItem.collect + "人关注");
        // The type string picks a badge image; any other value clears the badge so a recycled row
        // does not keep the previous shop's badge. Example: type "2" shows the zhuanmaidian
        // mipmap.
        switch (shopListItem.type) {
            case "0":
                holder.iv_shop_type.setImageResource(R.mipmap.putongdian);
                break;
            case "1":
                holder.iv_shop_type.setImageResource(R.mipmap.qijiandian);
                break;
            case "2":
                holder.iv_shop_type.setImageResource(R.mipmap.zhuanmaidian);
                break;
            case "3":
                holder.iv_shop_type.setImageResource(R.mipmap.zhiyingdian);
                break;
            default:
                holder.iv_shop_type.setImageDrawable(null);
                break;
        }
        // Applies ChangeUtils text colour and stroke styling to the go-shop label on every bind.
        ChangeUtils.setTextColor(holder.goshop);
        ChangeUtils.setstroke(holder.goshop, 1);
        // The goods strip shows only when the shop has at least one good; each of the three slots
        // below is then filled or hidden on its own.
        if (shopListItem.shop_goods.size() > 0) {
            holder.goods.setVisibility(View.VISIBLE);
            // Reads index 0 of shop_goods. If the list is too short, or the slot's children are
            // not an ImageView followed by a LinearLayout holding a TextView, the exception hides
            // this slot instead of failing the bind. Example: with two goods, slots one and two
            // show, and get(2) below throws, so slot three is GONE.
            try {
                final ShopListItem.ShopGoodsBean shopGoodsBean = shopListItem.shop_goods.get(0);
                GlideLoader.getInstance().get(activity, shopGoodsBean.file, (ImageView) holder.shop1.getChildAt(0));
                ((TextView) ((LinearLayout) holder.shop1.getChildAt(1)).getChildAt(0)).setText("¥" + shopGoodsBean.shop_price);
                // Visibility is reset explicitly because a recycled holder may have hidden this
                // slot for an earlier shop.
                holder.shop1.setVisibility(View.VISIBLE);
                holder.shop1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the detail page for the good captured when this row was bound.
                        GoodDeatilsActivity.StartActivity(activity,shopGoodsBean.goods_id);
                    }
                });
            }catch (Exception e){
                holder.shop1.setVisibility(View.GONE);
            }
            // Same fill-or-hide pattern for the second preview, index 1.
            try {
                final ShopListItem.ShopGoodsBean shopGoodsBean = shopListItem.shop_goods.get(1);
                GlideLoader.getInstance().get(activity, shopGoodsBean.file, (ImageView) holder.shop2.getChildAt(0));
                ((TextView) ((LinearLayout) holder.shop2.getChildAt(1)).getChildAt(0)).setText("¥" + shopGoodsBean.shop_price);
                holder.shop2.setVisibility(View.VISIBLE);
                holder.shop2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodDeatilsActivity.StartActivity(activity,shopGoodsBean.goods_id);
                    }
                });
            }catch (Exception e){
                holder.shop2.setVisibility(View.GONE);
            }

            // Same fill-or-hide pattern for the third preview, index 2.
            try {
                final ShopListItem.ShopGoodsBean shopGoodsBean = shopListItem.shop_goods.get(2);
                GlideLoader.getInstance().get(activity, shopGoodsBean.file, (ImageView) holder.shop3.getChildAt(0));
                ((TextView) ((LinearLayout) holder.shop3.getChildAt(1)).getChildAt(0)).setText("¥" + shopGoodsBean.shop_price);
                holder.shop3.setVisibility(View.VISIBLE);
                holder.shop3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodDeatilsActivity.StartActivity(activity,shopGoodsBean.goods_id);
                    }
                });
            }catch (Exception e){
                holder.shop3.setVisibility(View.GONE);
            }

        } else {
            holder.goods.setVisibility(View.GONE);
        }
        // Shows the raw distance value with a km suffix; no rounding or unit conversion happens
        // here.
        holder.distance.setText(shopListItem.distance + "km");
        holder.goshop1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the shop screen, passing the store id under the integral_order_id extra
                // key.
                activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id", shopListItem.store_id));
            }
        });
        holder.navigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the shop's latitude and longitude with a first argument of 0; whichever
                // subscriber is registered for RouteEvent handles the route.
                EventBus.getDefault().post(new RouteEvent(0, shopListItem.lat, shopListItem.lng));
            }
        });


    }

    @Override
    public int getItemViewType(int position) {
        // Every row in this section reports the constant type 1; the other section adapters in
        // this package report 5, 4 and 7.
        return 1;
    }

    @Override
    public int getItemCount() {
        // Read on each call, so the count follows the shared list once the adapter is notified of
        // a change.
        return wntjItem.size();
    }


    /**
     * Holds one row's views; ButterKnife.bind in the constructor fills the annotated fields
     * through the matching ViewBinding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_search_pic)
        ImageView pic;
        @BindView(R.id.shop_search_name)
        TextView name;
        @BindView(R.id.shop_search_attention)
        TextView attention;
        /**
         * goshop is the TextView with id shop_search_goshop1, while goshop1 below is the
         * LinearLayout with id shop_search_goshop; the shop-page click handler is set on the
         * LinearLayout.
         */
        @BindView(R.id.shop_search_goshop1)
        TextView goshop;
        @BindView(R.id.shop_search_goshop)
        LinearLayout goshop1;
        @BindView(R.id.shop_search_distance)
        TextView distance;
        @BindView(R.id.shop_search_goods)
        RelativeLayout goods;
        @BindView(R.id.shop_search_good1)
        RelativeLayout shop1;
        @BindView(R.id.shop_search_good2)
        RelativeLayout shop2;
        @BindView(R.id.shop_search_good3)
        RelativeLayout shop3;
        @BindView(R.id.shop_search_navigation)
        RelativeLayout navigation;

        @BindView(R.id.iv_shop_type)
        ImageView iv_shop_type;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
