/*
 * Shows the seller's summary for a product as a single linear row in a vlayout DelegateAdapter,
 * and links to two shop screens. The constructor keeps the Activity and the GoodShopItem and makes
 * the LinearLayoutHelper once. onCreateViewHolder inflates good_detail_shop_item through the
 * scale-screen helper. onBindViewHolder loads the logo through GlideLoader, sets the name and item
 * count, and attaches listeners that start ShopClassilyActivity or NewShopActivity. Both intents
 * carry shop_id under the same extra key.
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
import com.lc.mengbinhealth.activity.ShopClassilyActivity;
import com.lc.mengbinhealth.recycler.item.GoodShopItem;
import com.lc.mengbinhealth.utils.Utils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class GoodShopView extends DelegateAdapter.Adapter<GoodShopView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private GoodShopItem parameterItem;

    public GoodShopView(Activity activity, GoodShopItem dataObjects) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        parameterItem = dataObjects;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the one helper built in the constructor on every call.
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
                (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_shop_item,
                        parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideLoader.getInstance().get(activity,parameterItem.logo,holder.logo);
        holder.shopname.setText(parameterItem.title);
        // A goodnumber of 12 shows 共12件商品.
        holder.goodnumber.setText("共" + parameterItem.goodnumber + "件商品");
        // Listeners are replaced on each bind and read parameterItem when clicked, so they use the
        // item's shop_id at click time.
        holder.classfy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()) return;
                // The shop id travels under the key integral_order_id, so the receiving activity
                // must read that key.
                activity.startActivity(new Intent(activity, ShopClassilyActivity.class).putExtra("integral_order_id", parameterItem.shop_id));
            }
        });
        holder.goshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the click when Utils.notFastClick returns false.
                if (!Utils.notFastClick()) return;
                activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id", parameterItem.shop_id));
            }
        });


    }

    @Override
    public int getItemViewType(int position) {
        // View type 8 is fixed for the single row.
        return 8;
    }

    @Override
    public int getItemCount() {
        return 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.good_shop_logo)
        ImageView logo;
        @BindView(R.id.good_shop_shopname)
        TextView shopname;
        @BindView(R.id.good_shop_goodnumber)
        TextView goodnumber;
        @BindView(R.id.good_shop_classfy)
        LinearLayout classfy;
        @BindView(R.id.good_shop_goshop)
        LinearLayout goshop;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
