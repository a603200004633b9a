/*
 * Supplies one row for a single category to a vlayout DelegateAdapter. It shows the
 * ShopClassfySingleItem's title and, on tap, opens ShopGoodActivity with that item's store_id and
 * classify_id. It differs from ShopClassfyOneView in its layout, classfy_shop_singleone_item, its
 * bound id and its view type 3.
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
import com.lc.mengbinhealth.recycler.item.ShopClassfySingleItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class ShopClassfySingleView extends DelegateAdapter.Adapter<ShopClassfySingleView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Read on every bind and click. A null item throws on bind when title is read.
     */
    private ShopClassfySingleItem childsItem;

    public ShopClassfySingleView(Activity activity, ShopClassfySingleItem childsItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.childsItem = childsItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.classfy_shop_singleone_item, parent, false);
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) inflate));
    }

    @Override
    public int getItemViewType(int position) {
        // Type 3 keeps this row apart from types 0, 1 and 2 used by the other single-row adapters
        // here.
        return 3;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The first child of the panel is taken as the title TextView. A layout whose child 0 is
        // not a TextView fails with ClassCastException here.
        TextView titleTV = (TextView) holder.all.getChildAt(0);
        titleTV.setText(childsItem.title);
        // The listener is replaced on each bind and reads childsItem only when tapped.
        holder.all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, ShopGoodActivity.class)
                        .putExtra("store_id", childsItem.store_id)
                        .putExtra("classify_id", childsItem.classify_id));
            }
        });

    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shop_clasfy_one_rl)
        RelativeLayout all;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
