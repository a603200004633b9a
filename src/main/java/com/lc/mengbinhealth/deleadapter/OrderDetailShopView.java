/*
 * Shows one store row in an order detail list, built from the MyOrderShopItem given at
 * construction. The row is inflated from order_details_shop through the scale-screen helper.
 * Binding loads the store logo and name into the shop container's children and makes the container
 * open NewShopActivity for that store.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.NewShopActivity;
import com.lc.mengbinhealth.recycler.item.MyOrderShopItem;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class OrderDetailShopView extends DelegateAdapter.Adapter<OrderDetailShopView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Read at every bind and click. It must be non-null, or onBindViewHolder throws
     * NullPointerException when it reads logo.
     */
    private MyOrderShopItem orderShopItem;

    public OrderDetailShopView(Activity activity,MyOrderShopItem banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.orderShopItem=banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.order_details_shop, parent, false)));
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 4, the only type this adapter creates.
        return 4;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes store_id under the extra key integral_order_id, read at click time from
                // the same item.
                activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id",orderShopItem.store_id));
            }
        });

        // Relies on the layout's child order: child 0 must be an ImageView and child 1 a TextView,
        // or these casts throw ClassCastException.
        GlideLoader.getInstance().get(activity,orderShopItem.logo,(ImageView)holder.shop.getChildAt(0));
        ((TextView)holder.shop.getChildAt(1)).setText(orderShopItem.store_name);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.shop_order_detail_shop)
        LinearLayout shop;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
