/*
 * Shows one shop header in an order list. load hands the shop logo URL to the shared image loader
 * for the ImageView, puts the shop name in the text view, and sets the visibility of the ll
 * container.
 */
package com.lc.mengbinhealth.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.recycler.item.OrderShopItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;
import com.fenrilio.helper.glide.GlideLoader;

public class CarOrderShopView extends ViewHolder<OrderShopItem> {


    @BindView(R.id.car_order_shop_logo)
    ImageView shop;
    @BindView(R.id.car_order_shop_name)
    TextView name;
    @BindView(R.id.ll)
    LinearLayout ll;

    public CarOrderShopView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.car_order_shop_view;
    }

    @Override
    public void load(int position, OrderShopItem shopItem) {
        GlideLoader.getInstance().get(context, shopItem.logo, shop);
        name.setText(shopItem.shopname);
        ll.setVisibility("2".equals("1") ? View.GONE : View.VISIBLE);
    }

}
