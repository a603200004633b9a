/*
 * Supplies one category row to a vlayout DelegateAdapter. It writes the ShopClassfyOneItem's title
 * into the row and, on tap, opens ShopGoodActivity with that item's store_id and classify_id.
 * Layout classfy_shop_item must hold a RelativeLayout whose first child is the title TextView.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.ShopGoodActivity;
import com.lc.mengbinhealth.recycler.item.ShopClassfyOneItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class ShopClassfyOneView extends DelegateAdapter.Adapter<ShopClassfyOneView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private ShopClassfyOneItem shopAllGoodItem;

    public ShopClassfyOneView(Activity activity, ShopClassfyOneItem banners) {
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
        // The root must be a ViewGroup for the cast. Inflating with attachToRoot false leaves
        // attaching the row to RecyclerView.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.classfy_shop_item, parent, false);
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) inflate));
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1, distinct from the 0, 2 and 3 returned by the other single-row adapters in this
        // package.
        return 1;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The title view is found by position: child 0 must be a TextView, otherwise the cast
        // throws. A panel with no children gives null and a NullPointerException on setText.
        TextView titleTV = (TextView) holder.allGood.getChildAt(0);
        titleTV.setText(shopAllGoodItem.title);
        holder.allGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both extras are read from the item at click time, so a changed item is reflected
                // without rebinding.
                activity.startActivity(new Intent(activity, ShopGoodActivity.class)
                        .putExtra("store_id", shopAllGoodItem.store_id)
                        .putExtra("classify_id", shopAllGoodItem.classify_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shop_clasfy_one_item)
        RelativeLayout allGood;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
