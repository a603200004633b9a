/*
 * Adapter for a single vlayout row that shows up to two clickable titles taken from the first two
 * children of one ShopClassfyTwoItem. The holder inflates shop_classfy_two_item and binds title1
 * and title2. onBindViewHolder fills each title from its list slot, and a click opens
 * ShopGoodActivity with that child's store_id and id. The item is held from construction, so
 * changes to its list show only after the row is bound again.
 */
package com.lc.mengbinhealth.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.ShopGoodActivity;
import com.lc.mengbinhealth.recycler.item.ShopClassfyTwoItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 两个分类
 */

public class ShopClassfyTwoView extends DelegateAdapter.Adapter<ShopClassfyTwoView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private ShopClassfyTwoItem childsItem;

    public ShopClassfyTwoView(Activity activity, ShopClassfyTwoItem banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        childsItem = banners;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ShopClassfyTwoView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shop_classfy_two_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ShopClassfyTwoView.ViewHolder holder, int position) {

        // Each slot is filled in its own try, so a missing child hides only that title. With a
        // one-element list, title1 shows, while get(1) throws IndexOutOfBoundsException and title2
        // becomes INVISIBLE. INVISIBLE keeps the slot's space, so title1 stays where it is; a null
        // list hides both titles.
        try {
            final ShopClassfyTwoItem.Child c = childsItem.list.get(0);
            holder.title1.setText(c.title);
            holder.title1.setVisibility(View.VISIBLE);
            holder.title1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is replaced on every bind, so it always carries the child
                    // captured for the current binding.
                    activity.startActivity(new Intent(activity, ShopGoodActivity.class).putExtra("store_id", c.store_id).putExtra("classify_id", c.id));
                }
            });
        } catch (Exception e) {
            holder.title1.setVisibility(View.INVISIBLE);
        }
        try {
            final ShopClassfyTwoItem.Child c1 = childsItem.list.get(1);
            holder.title2.setText(c1.title);
            holder.title2.setVisibility(View.VISIBLE);
            holder.title2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, ShopGoodActivity.class).putExtra("store_id", c1.store_id).putExtra("classify_id", c1.id));
                }
            });
        } catch (Exception e) {
            holder.title2.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type; onCreateViewHolder ignores viewType and always inflates the same layout.
        return 2;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, however many children the item holds; children past index 1 are
        // never shown.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classfy_child1)
        TextView title1;
        @BindView(R.id.classfy_child2)
        TextView title2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
