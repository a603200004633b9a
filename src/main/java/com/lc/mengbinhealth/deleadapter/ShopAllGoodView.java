/*
 * Supplies exactly one row to a vlayout DelegateAdapter: a clickable panel that opens
 * ShopGoodActivity for the store held in the ShopAllGoodItem. The item is fixed at construction
 * and read only on click, so the store_id sent is whatever the item holds at tap time.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.ShopGoodActivity;
import com.lc.mengbinhealth.recycler.item.ShopAllGoodItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class ShopAllGoodView extends DelegateAdapter.Adapter<ShopAllGoodView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private ShopAllGoodItem shopAllGoodItem;

    public ShopAllGoodView(Activity activity, ShopAllGoodItem banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        shopAllGoodItem = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.classfy_shop_one_item, parent, false);
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) inflate));
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type 0 for the single row. The sibling single-row adapters in this package
        // return 1, 2 and 3.
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the panel, not the whole itemView, listens for taps. Nothing else in the row is
        // filled on bind.
        holder.allGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // classify_id is sent as an empty string here, whereas ShopClassfyOneView and
                // ShopClassfySingleView send their item's classify_id.
                activity.startActivity(new Intent(activity, ShopGoodActivity.class)
                        .putExtra("store_id", shopAllGoodItem.store_id)
                        .putExtra("classify_id", ""));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always one row regardless of the item's content. A null item only fails when the panel
        // is tapped.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shop_clasfy_one_rl)
        RelativeLayout allGood;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
