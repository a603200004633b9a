/*
 * Shows one row with the logo and name of an order's shop, taken from a single OrderShopItem in a
 * vlayout linear section. Tapping anywhere on the row opens StoreDetailsActivity with the item's
 * shop_id under "store_id". The OrderShopItem and a type string are fixed at construction, and
 * every bind reads that same item.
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
import com.lc.mengbinhealth.activity.StoreDetailsActivity;
import com.lc.mengbinhealth.recycler.item.OrderShopItem;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class InstructionsOrderShopView extends DelegateAdapter.Adapter<InstructionsOrderShopView.ViewHolder> {

    private LayoutHelper layoutHelper;
    private Activity activity;

    /**
     * One shop only, so getItemCount stays 1 and position goes unused.
     */
    private OrderShopItem shopItem;
    private String type;

    public InstructionsOrderShopView(Activity activity, OrderShopItem banners, String type) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.shopItem = banners;
        this.type = type;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires the root of order_shop_view to be a ViewGroup.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate
                (R.layout.order_shop_view, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Logo and name are reached by child position rather than id. Child 0 of shop must be an
        // ImageView and child 1 a TextView, or the casts throw ClassCastException.
        GlideLoader.getInstance().get(activity, shopItem.logo, (ImageView) holder.shop.getChildAt(0));
        ((TextView) holder.shop.getChildAt(1)).setText(shopItem.shopname);
        // The whole row is the click target, not just the shop layout.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads shopItem at click time, so the id is whichever item the field holds then.
                activity.startActivity(new Intent(activity, StoreDetailsActivity.class).putExtra("store_id", shopItem.shop_id));
                switch (type) {
                    case "1":
                        break;
                    case "2":
                        break;
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 for this single row.
        return 1;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shop_order_detail_shop)
        LinearLayout shop;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills shop through the matching ViewBinding. This must happen before
            // onBindViewHolder reads its children.
            ButterKnife.bind(this, itemView);
        }
    }
}
